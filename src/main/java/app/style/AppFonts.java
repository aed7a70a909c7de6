package app.style;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's two asset fonts: {@code Roboto-Bold} for titles (primary) and
 * {@code HelveticaNeueLTStd-Lt} for body text (secondary). Each is read from the assets once and
 * then shared, so list rows do not parse the font file again.
 */
public final class AppFonts {
    private static Typeface primary;
    private static Typeface secondary;

    private AppFonts() {
    }

    /**
     * Synchronized so that first calls from two threads parse the asset once. Only the first
     * call's context is used.
     */
    public static synchronized Typeface primary(Context context) {
        if (primary == null) {
            primary = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        }
        return primary;
    }

    /**
     * Same caching as primary(): the .otf asset is read only on the first call.
     */
    public static synchronized Typeface secondary(Context context) {
        if (secondary == null) {
            secondary = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        }
        return secondary;
    }
}
