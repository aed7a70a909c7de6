/*
 * Load callback for the app open ad. On success it hands the ad and the current time to OpenAds,
 * whose four-hour validity check uses both; on failure it only logs the message.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.util.Log;

import com.google.android.gms.internal.ads.AppOpenAdImpl;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

public final class AppOpenAdLoader extends AdLoadCallback {
    public final OpenAds openAds;

    public AppOpenAdLoader(OpenAds openAds) {
        this.openAds = openAds;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("AppOpenManager", "Failed to load ad: " + adError.message);
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        this.openAds.appOpenAd = (AppOpenAdImpl)loadedAd;
        this.openAds.loadTime = (new Date()).getTime();
    }
}
