package core;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Puts a bundled drawable into an image view (the home screen's card icons).
 */
public final class ImageLoader {
    public static void load(Context context, ImageView imageView, int drawableId) {
        // drawableId must name an existing drawable; otherwise ContextCompat.getDrawable throws
        // Resources.NotFoundException.
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}
