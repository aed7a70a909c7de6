// Stand-in for the Google Mobile Ads SDK (not served by any registry): an app-open ad (AppOpenAd).
// A load is answered on the main thread (MobileAds.answer); `presenter.show` shows a full-screen
// placeholder dialog over the wrapped activity, whose dismissal reports to `content.callback`.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AppOpenAdImpl {
    public final Presenter presenter = new Presenter();
    public final Content content = new Content();

    /** Loads an app-open ad for the unit and reports it to the load callback. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        MobileAds.post(() -> {
            LoadAdError error = MobileAds.answer(adUnitId);
            if (error == null) {
                loadCallback.onAdLoaded(new AppOpenAdImpl());
            } else {
                loadCallback.onAdFailedToLoad(error);
            }
        });
    }

    /** The shown ad's event callback. */
    public static final class Content {
        public FullScreenContentCallback callback;
    }

    /** Shows the ad (a remote call in the SDK, hence the exception). */
    public static final class Presenter {
        /** The dialog of the last show, or null. */
        public Dialog dialog;

        /**
         * Every call opens a new dialog here, while the SDK shows an app-open ad once and reports
         * a later show as failed.
         */
        public void show(ObjectWrapper activityWrapper, Content content) throws RemoteException {
            Activity activity = (Activity) activityWrapper.wrapped;
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView placeholder = new TextView(activity);
            placeholder.setText("Test app-open ad");
            dialog.setContentView(placeholder);
            dialog.setOnDismissListener(d -> {
                if (content.callback != null) {
                    content.callback.onAdDismissedFullScreenContent();
                }
            });
            dialog.show();
            if (content.callback != null) {
                content.callback.onAdShowedFullScreenContent();
                content.callback.onAdImpression();
            }
        }
    }
}
