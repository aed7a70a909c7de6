// Stand-in for the Google Mobile Ads SDK (not served by any registry): an interstitial ad
// (InterstitialAd). A load is answered on the main thread (MobileAds.answer); a shown ad is a
// full-screen placeholder dialog whose dismissal reports to the callback set at that time.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    /** The dialog of the last show, or null. */
    public Dialog dialog;

    /** Loads an interstitial ad for the unit and reports it to the load callback. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        MobileAds.post(() -> {
            LoadAdError error = MobileAds.answer(adUnitId);
            if (error == null) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(error);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Every call opens a new dialog here, while the SDK shows an ad once and reports a later show
     * as failed.
     */
    public void show(Activity activity) {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(activity);
        placeholder.setText("Test interstitial ad");
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
