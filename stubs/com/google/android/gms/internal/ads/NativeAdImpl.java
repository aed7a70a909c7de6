// Stand-in for the Google Mobile Ads SDK (not served by any registry): a loaded native ad, with
// placeholder assets; `handle.destroy()` destroys it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdImpl extends NativeAd {
    public final Handle handle = new Handle();
    public final String headline;
    public final String body;
    public final String callToAction;

    public NativeAdImpl(String adUnitId) {
        this.headline = "Test ad";
        this.body = "Placeholder native ad for " + adUnitId;
        this.callToAction = "Open";
    }

    /** The ad's handle on the SDK side; its calls are remote calls, hence the exception. */
    public static final class Handle {
        public boolean destroyed;

        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }
}
