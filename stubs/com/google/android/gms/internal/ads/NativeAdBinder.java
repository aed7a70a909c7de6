// Stand-in for the Google Mobile Ads SDK (not served by any registry): the shown native ad, and
// the binding of an ad's assets into a native ad layout, whose asset views carry the tags
// "headline", "body" and "call_to_action".
package com.google.android.gms.internal.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinder {
    /** The native ad shown last. */
    public static NativeAd shownAd;

    private NativeAdBinder() {}

    /** Fills the layout's asset views from the ad and registers the ad with the view. */
    public static void bind(NativeAdImpl nativeAd, NativeAdView view) {
        setText(view.findViewWithTag("headline"), nativeAd.headline);
        setText(view.findViewWithTag("body"), nativeAd.body);
        setText(view.findViewWithTag("call_to_action"), nativeAd.callToAction);
        view.setNativeAd(nativeAd);
    }

    private static void setText(Object assetView, String text) {
        if (assetView != null) {
            ((TextView) assetView).setText(text);
        }
    }
}
