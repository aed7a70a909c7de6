/*
 * Builds and loads a banner inside a container when run, sizing it as an anchored adaptive banner
 * from the screen dimensions in dp. The width is the full screen width. The height is 15% of the
 * screen height, capped at 90 and by a width-dependent maximum, and never below 50. It then loads
 * the given AdRequest and attaches a BannerAdListener that controls the container's visibility.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.valrebex.ContractLawBook.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdLoader implements Runnable {
    public final AdsHelper helper;
    public final Activity activity;
    public final FrameLayout container;
    public final AdRequest request;
    /**
     * Carries the consent status from AdsHelper, which is forwarded to the listener; the real unit
     * id is read from resources in run.
     */
    public final String adUnitId;

    @Override
    public final void run() {
        Context context = this.activity;
        AdView adView = new AdView(context);
        String adUnitId = context.getResources().getString(R.string.admob_banner_id);
        adView.setAdUnitId(adUnitId);
        FrameLayout container = this.container;
        // Clearing first keeps a single AdView in the container when run again.
        container.removeAllViews();
        container.addView(adView);
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen width in dp, truncated: 1080 px at density 2.75 gives 392.
        int adWidth = (int)(widthPixels / density);

        AdSize adSize = AdSize.BANNER;

        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics;
        // -1 marks screen metrics as unavailable. In that case the fixed fallback size
        // AdSize.INVALID is used.
        int screenHeight = -1;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        }

        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Adaptive banner height: at most 15% of the screen height (max 90), never below 50
            int adHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            float ratio;
            int adMaxAdHeight;
            // The bands scale the 728x90, 468x60 and 320x50 shapes to the width. A width of 392
            // falls into the last band: 392 / 320 x 50 = 61.25, rounded to 61.
            if (adWidth > 655) {
                ratio = (float)adWidth / 728.0F;
                adMaxAdHeight = Math.round(90.0F * ratio);
            } else if (adWidth > 632) {
                adMaxAdHeight = 81;
            } else if (adWidth > 526) {
                ratio = (float)adWidth / 468.0F;
                adMaxAdHeight = Math.round(60.0F * ratio);
            } else if (adWidth > 432) {
                adMaxAdHeight = 68;
            } else {
                ratio = (float)adWidth / 320.0F;
                adMaxAdHeight = Math.round(50.0F * ratio);
            }

            // Continuing the example with a 2400 px tall screen: 873 dp x 0.15 rounds to 131 and
            // is capped to 90. Then min(61, 90) = 61, and the floor of 50 leaves 61, so the size
            // is 392 x 61.
            adHeight = Math.max(Math.min(adMaxAdHeight, adHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }

        adSize.isAnchoredAdaptive = true;
        adView.setAdSize(adSize);

        adView.loadAd(this.request);
        adView.setAdListener(new BannerAdListener(this.helper, this.container, this.adUnitId, adView));
    }

    public BannerAdLoader(AdsHelper helper, Activity activity, FrameLayout container, AdRequest request, String adUnitId) {
        this.helper = helper;
        this.activity = activity;
        this.container = container;
        this.request = request;
        this.adUnitId = adUnitId;
    }
}
