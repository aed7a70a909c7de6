package app.typeface;

import android.graphics.Typeface;

/**
 * The outcome of a typeface request: the built typeface with code 0, or no typeface and a failure
 * code (-1 package not found, -2 wrong certificates, -3 other failures, or a font result code).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int code;

    /**
     * Success: code is always 0.
     */
    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.code = 0;
    }

    /**
     * Failure: typeface is always null. A code of 0 here would read as success without a typeface.
     */
    public TypefaceResult(int code) {
        this.typeface = null;
        this.code = code;
    }
}
