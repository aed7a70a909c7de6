package app.callback;

import app.typeface.TypefaceResult;

/**
 * Receives the result of one typeface request.
 */
public interface TypefaceCallback {
    /**
     * The result holds either a typeface with code 0 or a null typeface with a failure code.
     */
    void deliverResult(TypefaceResult result);
}
