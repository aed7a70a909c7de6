// Stand-in for the Google Mobile Ads SDK (not served by any registry): the native ad loader's
// builder (AdLoader.Builder); `service` is the loader being configured.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoaderBuilder {
    public final NativeAdLoader service;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.service = new NativeAdLoader(context, adUnitId);
    }

    public NativeAdLoaderBuilder setLoadedListener(NativeAd.OnNativeAdLoadedListener listener) {
        service.loadedListener = listener;
        return this;
    }

    public NativeAdLoaderBuilder setAdListener(AdListener listener) {
        service.adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return service;
    }
}
