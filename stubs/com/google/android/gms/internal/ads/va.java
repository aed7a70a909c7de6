// Stand-in for the Google Mobile Ads SDK (not served by any registry): an app-open ad (AppOpenAd).
// A load is answered on the main thread (MobileAds.answer); `a.N0` shows a full-screen placeholder
// dialog over the wrapped activity, whose dismissal reports to the callback in `b.x`.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import y3.f_2;
import y3.l_2;

public final class va {
    public final Presenter a = new Presenter();
    public final Content b = new Content();

    /** Loads an app-open ad for the unit and reports it to the load callback. */
    public static void a(Context context, String adUnitId, f_2 request, a4.a_2 loadCallback) {
        MobileAds.post(() -> {
            l_2 error = MobileAds.answer(adUnitId);
            if (error == null) {
                loadCallback.e(new va());
            } else {
                loadCallback.d(error);
            }
        });
    }

    /** The shown ad's event callback (FullScreenContentCallback). */
    public static final class Content {
        public t1.v_2 x;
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
                    content.x.d();
                }
            });
            dialog.show();
            if (content.x != null) {
                content.x.f();
                content.x.e();
            }
        }
    }
}
