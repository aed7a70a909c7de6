/*
 * Stores a loaded interstitial in AdsHelper's static field. On failure it clears the field, so the
 * next counted show call starts a new load instead of showing.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("AdMob", "Failed to load interstitial ad: " + adError.message);
        AdsHelper.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        AdsHelper.interstitialAd = (InterstitialAd) loadedAd;
    }
}
