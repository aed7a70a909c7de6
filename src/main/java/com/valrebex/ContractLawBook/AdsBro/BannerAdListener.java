package com.valrebex.ContractLawBook.AdsBro;

import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.ec0;

import y3.c_2;
import y3.f_2;
import y3.i_2;
import y3.l_2;

/**
 * mode 0 is the in-app banner, whose payload is its FrameLayout. mode 1 forwards events to an ec0
 * adapter, whose payload is a String uid. The casts depend on mode matching the constructor that
 * was used.
 */
public final class BannerAdListener extends c_2 {
   public final int mode;
   public final Object owner;
   public final Object payload;
   public final String adUnitId;
   public final i_2 adView;

   @Override
   public final void C() {
   }

   @Override
   public final void e() {
   }

   @Override
   public final void a() {
      // Only mode 0 reacts to this event. It reshows the container and loads a fresh request built
      // for this ad unit through the shared consentHelper.
      switch(this.mode){
         case 0:
            FrameLayout container = (FrameLayout)this.payload;
            if (container != null) {
               container.setVisibility(FrameLayout.VISIBLE);
            }

            // consentHelper is a static field that AdsHelper assigns before any banner listener
            // exists.
            f_2 request = AdsHelper.consentHelper.getAdRequest(this.adUnitId);
            this.adView.a(request);
            return;
         default:
            return;
      }
   }

   @Override
   public final void b(l_2 error) {
      switch(this.mode){
         case 0:
            FrameLayout container = (FrameLayout)this.payload;
            if (container != null) {
               // INVISIBLE keeps the container's space in the layout, so content does not jump
               // when a banner later loads.
               container.setVisibility(FrameLayout.INVISIBLE);
            }
            return;
         default:
            ec0 adapter = (ec0)this.owner;
            String uid = (String)this.payload;
            adapter.V3(ec0.U3(error), uid);
            return;
      }
   }

   @Override
   public final void d() {
      switch(mode){
         case 0:
            FrameLayout container = (FrameLayout)this.payload;
            if (container != null) {
               container.setVisibility(FrameLayout.VISIBLE);
            }
            return;
         default:
            ec0 adapter = (ec0)this.owner;
            String uid = (String)this.payload;
            adapter.R3(adView, adUnitId, uid);
            return;
      }
   }

   public BannerAdListener(ec0 adapter, String adUnitId, i_2 adView, String uid) {
      super();
      this.mode = 1;
      this.owner = adapter;
      this.adUnitId = adUnitId;
      this.adView = adView;
      this.payload = uid;
   }

   public BannerAdListener(AdsHelper helper, FrameLayout container, String adUnitId, i_2 adView) {
      super();
      this.mode = 0;
      this.owner = helper;
      this.payload = container;
      this.adUnitId = adUnitId;
      this.adView = adView;
   }
}
