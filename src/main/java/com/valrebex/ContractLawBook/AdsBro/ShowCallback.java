/*
 * Full-screen callback for interstitials (kinds 0 and 1, with an activity target) and for the app
 * open ad (kind 2, with an OpenAds target). On dismissal it clears the used ad and loads another;
 * only kind 2 touches isShowingAd.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ShowCallback extends FullScreenContentCallback {
  public final int kind;
  public final Object target;

  @Override
  public final void onAdDismissedFullScreenContent() {
    switch (this.kind) {
      case 0:
        AdsHelper.interstitialAd = null;
        AdsHelper.loadInterstitialAd((Activity)this.target);
        return;
      case 1:
        AdsHelper.interstitialAd = null;
        AdsHelper.loadInterstitialAd((Activity)this.target);
        return;
      default:
        ((OpenAds)this.target).appOpenAd = null;
        OpenAds.isShowingAd = false;
        ((OpenAds)this.target).loadAd();
        return;
    }
  }

  @Override
  public final void onAdImpression() {}

  @Override
  public final void onAdShowedFullScreenContent() {
    // Kinds 0 and 1 return at once, while kind 2 leaves the switch and marks the app open ad as
    // showing.
    switch (this.kind){
      default:
        return;
      case 2:
    }
    OpenAds.isShowingAd = true;
  }

  public ShowCallback(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }
}
