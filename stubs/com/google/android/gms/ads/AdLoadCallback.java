// Stand-in for the Google Mobile Ads SDK (not served by any registry): the callback of a
// full-screen ad load (AdLoadCallback, as InterstitialAdLoadCallback / AppOpenAdLoadCallback).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {}

    /** The ad loaded: an InterstitialAd or an AppOpenAdImpl. */
    public void onAdLoaded(Object ad) {}
}
