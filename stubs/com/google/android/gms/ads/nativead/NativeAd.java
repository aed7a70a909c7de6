// Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad (NativeAd), and
// the listener of a loaded one (OnNativeAdLoadedListener).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.NativeAdImpl;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdImpl nativeAd);
    }
}
