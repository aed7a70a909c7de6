package com.valrebex.ContractLawBook.AdsBro;

import android.util.Log;

import y3.l_2;

/**
 * Keeps AdsHelper.interstitialAd in step with the outcome of the last load.
 */
public final class InterstitialLoadCallback extends a4.a_2 {
    @Override
    public final void d(l_2 adError) {
        Log.e("AdMob", "Failed to load interstitial ad: " + adError.c);
        // On failure the field is cleared, so the next show attempt reloads instead of showing an
        // old ad.
        AdsHelper.interstitialAd = null;
    }

    @Override
    public final void e(Object loadedAd) {
        i4.a_2 interstitialAd = (i4.a_2) loadedAd;
        AdsHelper.interstitialAd = interstitialAd;
    }
}
