// Stand-in for the Google Mobile Ads SDK (not served by any registry): an interstitial ad
// (InterstitialAd). A load is answered on the main thread (MobileAds.answer); a shown ad is a
// full-screen placeholder dialog whose dismissal reports to the callback set at that time.
package i4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import t1.v_2;
import y3.f_2;
import y3.l_2;

public class a_2 {
    private v_2 callback;
    /** The dialog of the last show, or null. */
    public Dialog dialog;

    /** Loads an interstitial ad for the unit and reports it to the load callback. */
    public static void a(Context context, String adUnitId, f_2 request, a4.a_2 loadCallback) {
        MobileAds.post(() -> {
            l_2 error = MobileAds.answer(adUnitId);
            if (error == null) {
                loadCallback.e(new a_2());
            } else {
                loadCallback.d(error);
            }
        });
    }

    /** Sets the callback of the shown ad's events. */
    public void b(v_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void c(Activity activity) {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(activity);
        placeholder.setText("Test interstitial ad");
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.d();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.f();
            callback.e();
        }
    }
}
