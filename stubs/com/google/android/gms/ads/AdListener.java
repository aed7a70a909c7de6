// Stand-in for the Google Mobile Ads SDK (not served by any registry): the ad event listener
// (AdListener); every event does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdClicked() {}

    public void onAdLoaded() {}

    /** The ad opened (after a click). */
    public void onAdOpened() {}
}
