// Stand-in for the Google Mobile Ads SDK (not served by any registry): told how a click's launch ended.
package com.google.android.gms.internal.ads;

public interface LaunchResultListener {
    /** The result code of a launch for result (5 started, 6 no activity). */
    void onResultCode(int resultCode);

    void onLaunchResult(boolean launched);
}
