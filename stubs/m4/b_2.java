// Stand-in for the Google Mobile Ads SDK (not served by any registry): the listener of a loaded
// native ad (OnNativeAdLoadedListener).
package m4;

import com.google.android.gms.internal.ads.cn;

public interface b_2 {
    void e(cn nativeAd);
}
