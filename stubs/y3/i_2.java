// Stand-in for the Google Mobile Ads SDK (not served by any registry): the banner view (AdView).
// A load is answered on the main thread (MobileAds.answer): a placeholder banner of the set size,
// or the error. A tap on the banner reports click, open and, with no landing page here, close.
package y3;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

public final class i_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private c_2 listener;

    public i_2(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.C();
                listener.e();
                listener.a();
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(f_2 request) {
        MobileAds.post(() -> {
            l_2 error = MobileAds.answer(adUnitId);
            if (error == null) {
                removeAllViews();
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Test ad " + adSize.width + "x" + adSize.height);
                placeholder.setGravity(Gravity.CENTER);
                float density = getResources().getDisplayMetrics().density;
                addView(placeholder, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
            }
            if (listener != null) {
                if (error == null) {
                    listener.d();
                } else {
                    listener.b(error);
                }
            }
        });
    }
}
