// Stand-in for the Google Mobile Ads SDK (not served by any registry): an app-open ad (AppOpenAd).
// A load is answered on the main thread (MobileAds.answer); `a.N0` shows a full-screen placeholder
// dialog over the wrapped activity, whose dismissal reports to the callback in `b.x`.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class va {
    public final Presenter a = new Presenter();
    public final Content b = new Content();

    /** Loads an app-open ad for the unit and reports it to the load callback. */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        MobileAds.post(() -> {
            LoadAdError error = MobileAds.answer(adUnitId);
            if (error == null) {
                loadCallback.onAdLoaded(new va());
            } else {
                loadCallback.onAdFailedToLoad(error);
            }
        });
    }

    /** The shown ad's event callback (FullScreenContentCallback). */
    public static final class Content {
        public FullScreenContentCallback x;
    }

    /** Shows the ad. */
    public static final class Presenter {
        /** The dialog of the last show, or null. */
        public Dialog dialog;

        public void N0(b5.b_2 activityWrapper, Content content) {
            Activity activity = (Activity) activityWrapper.a;
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView placeholder = new TextView(activity);
            placeholder.setText("Test app-open ad");
            dialog.setContentView(placeholder);
            dialog.setOnDismissListener(d -> {
                if (content.x != null) {
                    content.x.onAdDismissedFullScreenContent();
                }
            });
            dialog.show();
            if (content.x != null) {
                content.x.onAdShowedFullScreenContent();
                content.x.onAdImpression();
            }
        }
    }
}
