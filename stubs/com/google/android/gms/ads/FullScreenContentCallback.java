// Stand-in for the Google Mobile Ads SDK (not served by any registry): the events of a shown
// full-screen ad (FullScreenContentCallback); every event does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
