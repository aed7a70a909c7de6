// Stand-in for the Google Mobile Ads SDK (not served by any registry): the native ad loader
// (AdLoader). A load is answered on the main thread (MobileAds.answer): a placeholder native ad
// to the loaded listener, or the error to the ad listener.
package adloader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.ig;

import y3.c_2;
import y3.f_2;
import y3.l_2;

public final class NativeAdLoader {
    public final Context context;
    public final String adUnitId;
    public m4.b_2 loadedListener;
    public c_2 adListener;
    public ig nativeAdOptions;

    public NativeAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Sets the native ad options (a remote call in the SDK, hence the exception). */
    public void setNativeAdOptions(ig options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public void load(f_2 request) {
        MobileAds.post(() -> {
            l_2 error = MobileAds.answer(adUnitId);
            if (error == null) {
                if (loadedListener != null) {
                    loadedListener.e(new cn(adUnitId));
                }
            } else if (adListener != null) {
                adListener.b(error);
            }
        });
    }
}
