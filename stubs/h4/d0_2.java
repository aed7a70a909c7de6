// Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's error log.
package h4;

import android.util.Log;

public final class d0_2 {
    private static final String TAG = "Ads";

    private d0_2() {}

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
