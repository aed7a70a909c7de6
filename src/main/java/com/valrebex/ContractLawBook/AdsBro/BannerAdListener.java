/*
 * Listener for banner events, shared by the in-app banner and a mediation adapter. For the in-app
 * banner it shows the container on load and hides it on failure; on close it shows the container
 * again and reloads the same AdView. For the adapter it forwards load results together with the
 * uid.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.BannerMediationAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * mode 0 is the in-app banner, whose payload is its FrameLayout. mode 1 forwards events to a
 * BannerMediationAdapter, whose payload is a String uid. The casts depend on mode matching the
 * constructor that was used.
 */
public final class BannerAdListener extends AdListener {
   public final int mode;
   public final Object owner;
   public final Object payload;
   /**
    * For the in-app banner this holds the consent status string passed on from
    * AdsHelper.loadBannerAd through BannerAdLoader, not a unit id, which is why onAdClosed hands
    * it to getAdRequest.
    */
   public final String adUnitId;
   public final AdView adView;

   @Override
   public final void onAdClicked() {
   }

   @Override
   public final void onAdOpened() {
   }

   @Override
   public final void onAdClosed() {
      switch(this.mode){
         case 0:
            FrameLayout container = (FrameLayout)this.payload;
            if (container != null) {
               container.setVisibility(FrameLayout.VISIBLE);
            }

            // Relies on the static AdsHelper.consentHelper, which loadBannerAd set before this
            // banner was created.
            AdRequest request = AdsHelper.consentHelper.getAdRequest(this.adUnitId);
            this.adView.loadAd(request);
            return;
         default:
            return;
      }
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      switch(this.mode){
         case 0:
            FrameLayout container = (FrameLayout)this.payload;
            if (container != null) {
               // INVISIBLE keeps the container's space in the layout while hiding the failed
               // banner.
               container.setVisibility(FrameLayout.INVISIBLE);
            }
            return;
         default:
            BannerMediationAdapter adapter = (BannerMediationAdapter)this.owner;
            String uid = (String)this.payload;
            // The adapter receives a description of the error from BannerMediationAdapter.describe
            // plus the uid given at construction.
            adapter.onAdFailedToLoad(BannerMediationAdapter.describe(error), uid);
            return;
      }
   }

   @Override
   public final void onAdLoaded() {
      switch(mode){
         case 0:
            FrameLayout container = (FrameLayout)this.payload;
            if (container != null) {
               container.setVisibility(FrameLayout.VISIBLE);
            }
            return;
         default:
            BannerMediationAdapter adapter = (BannerMediationAdapter)this.owner;
            String uid = (String)this.payload;
            // The adapter receives the loaded AdView together with its unit id and uid.
            adapter.onAdLoaded(adView, adUnitId, uid);
            return;
      }
   }

   public BannerAdListener(BannerMediationAdapter adapter, String adUnitId, AdView adView, String uid) {
      super();
      this.mode = 1;
      this.owner = adapter;
      this.adUnitId = adUnitId;
      this.adView = adView;
      this.payload = uid;
   }

   public BannerAdListener(AdsHelper helper, FrameLayout container, String adUnitId, AdView adView) {
      super();
      this.mode = 0;
      this.owner = helper;
      this.payload = container;
      this.adUnitId = adUnitId;
      this.adView = adView;
   }
}
