// Stand-in for the Google Mobile Ads SDK (not served by any registry): the native ad loader
// (AdLoader). A load is answered on the main thread (MobileAds.answer): a placeholder native ad
// to the loaded listener, or the error to the ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoader {
    public final Context context;
    public final String adUnitId;
    public NativeAd.OnNativeAdLoadedListener loadedListener;
    public AdListener adListener;
    public NativeAdOptionsParcel nativeAdOptions;

    public NativeAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Sets the native ad options (a remote call in the SDK, hence the exception). */
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    /**
     * The request is ignored here, while the SDK sends its targeting with the load.
     */
    public void load(AdRequest request) {
        MobileAds.post(() -> {
            LoadAdError error = MobileAds.answer(adUnitId);
            if (error == null) {
                if (loadedListener != null) {
                    loadedListener.onNativeAdLoaded(new NativeAdImpl(adUnitId));
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
