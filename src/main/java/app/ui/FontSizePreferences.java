package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The article screen's saved font-size index, 0 (extra small) to 4 (extra large), kept in
 * SharedPreferences. With nothing saved it is 2, medium, the size the screen falls back to.
 */
public final class FontSizePreferences {
    public final SharedPreferences prefs;

    /** kind is the tag its one caller passes (3, the font-size store), the only kind held here. */
    public FontSizePreferences(Context context, int kind) {
        prefs = context.getSharedPreferences("font_size", Context.MODE_PRIVATE);
    }

    /** The saved font-size index. */
    public final int getFontSizeIndex() {
        // The default 2 is medium. Nothing here keeps a stored index within 0 to 4.
        return prefs.getInt("font_size_index", 2);
    }

    public final void setFontSizeIndex(int index) {
        // apply() writes to disk in the background, but the next getFontSizeIndex() already sees
        // the new value.
        prefs.edit().putInt("font_size_index", index).apply();
    }
}
