// Stand-in for the Google Mobile Ads SDK (not served by any registry): a load error (LoadAdError):
// code 0 internal error, 1 invalid request, 2 network error, 3 no fill.
package com.google.android.gms.ads;

public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
