/*
 * Places a freshly loaded native ad into a container, using one of three layouts chosen by style.
 * Before binding, it destroys the ad held in the static NativeAdBinder.shownAd and stores the new
 * one there, so only the latest native ad across all listeners stays alive. The ad is bound to the
 * inflated view, which then replaces whatever the container held.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrebex.ContractLawBook.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdImpl;

import com.google.android.gms.internal.ads.Logger;

import com.google.android.gms.internal.ads.NativeAdBinder;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * 0 selects the small layout, 1 the detail layout, and any other value the big layout.
     */
    public final int style;
    public final Activity activity;
    public final FrameLayout container;

    @Override
    public final void onNativeAdLoaded(NativeAdImpl nativeAd) {
        NativeAdImpl previousAd;
        // The previously shown native ad is destroyed before the new one replaces it
        switch (this.style){
            case 0:
                NativeAd old0 = NativeAdBinder.shownAd;
                if (old0 != null) {
                    previousAd = (NativeAdImpl)old0;

                    try {
                        previousAd.handle.destroy();
                    }catch (RemoteException e){
                        // A failed destroy is only logged, and the new ad still replaces the old
                        // one.
                        Logger.error("", e);
                    }
                }

                NativeAdBinder.shownAd = nativeAd;
                // Inflated without a parent, so layout parameters on the layout's root are not
                // applied when it is added to the container.
                NativeAdView smallAdView = (NativeAdView)this.activity.getLayoutInflater()
                        .inflate(R.layout.admob_small_native2, null);
                NativeAdBinder.bind(nativeAd, smallAdView);
                // Emptying the container first leaves exactly one ad view in it.
                this.container.removeAllViews();
                this.container.addView(smallAdView);
                return;
            case 1:
                NativeAd old1 = NativeAdBinder.shownAd;
                if (old1 != null) {
                    previousAd = (NativeAdImpl)old1;

                    try {
                        previousAd.handle.destroy();
                    }catch (RemoteException e){
                        Logger.error("", e);
                    }
                }

                NativeAdBinder.shownAd = nativeAd;
                NativeAdView detailAdView = (NativeAdView)LayoutInflater.from(this.activity)
                        .inflate(R.layout.admob_native_detail_artikel, this.container, false);
                NativeAdBinder.bind(nativeAd, detailAdView);
                this.container.removeAllViews();
                this.container.addView(detailAdView);
                return;
            default:
                NativeAd old2 = NativeAdBinder.shownAd;
                if (old2 != null) {
                    previousAd = (NativeAdImpl)old2;

                    try {
                        previousAd.handle.destroy();
                    }catch (RemoteException e){
                        Logger.error("", e);
                    }
                }

                NativeAdBinder.shownAd = nativeAd;
                NativeAdView view = (NativeAdView)activity.getLayoutInflater()
                        .inflate(R.layout.admob_big_native, null);
                NativeAdBinder.bind(nativeAd, view);
                this.container.removeAllViews();
                this.container.addView(view);
        }


    }

    /**
     * Holds the activity used for inflation and the container that receives the ad view.
     */
    public NativeAdLoadedListener(Activity activity, FrameLayout container, int style) {
        this.style = style;
        this.activity = activity;
        this.container = container;
    }
}
