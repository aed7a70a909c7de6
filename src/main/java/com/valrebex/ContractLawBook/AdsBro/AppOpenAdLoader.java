package com.valrebex.ContractLawBook.AdsBro;

import android.util.Log;

import com.google.android.gms.internal.ads.va;

import java.util.Date;

import y3.l_2;

/**
 * Stores the loaded app open ad and its timestamp. OpenAds.isAdValid measures age from that
 * timestamp.
 */
public final class AppOpenAdLoader extends a4.a_2 {
    public final OpenAds openAds;

    public AppOpenAdLoader(OpenAds openAds) {
        this.openAds = openAds;
    }

    @Override
    public final void d(l_2 adError) {
        // Failure leaves the old ad and time untouched, so any still-valid ad remains usable.
        Log.d("AppOpenManager", "Failed to load ad: " + adError.c);
    }

    @Override
    public final void e(Object loadedAd) {
        va ad = (va)loadedAd;
        this.openAds.appOpenAd = ad;
        this.openAds.loadTime = (new Date()).getTime();
    }
}
