// Stand-in for the Google Mobile Ads SDK (not served by any registry): a loaded native ad, with
// placeholder assets; `a.x()` destroys it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class cn extends NativeAd {
    public final Handle a = new Handle();
    public final String headline;
    public final String body;
    public final String callToAction;

    public cn(String adUnitId) {
        this.headline = "Test ad";
        this.body = "Placeholder native ad for " + adUnitId;
        this.callToAction = "Open";
    }

    /** The ad's handle on the SDK side. */
    public static final class Handle {
        public boolean destroyed;

        /** Destroys the ad. */
        public void x() {
            destroyed = true;
        }
    }
}
