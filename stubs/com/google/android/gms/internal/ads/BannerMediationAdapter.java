// Stand-in for the Google Mobile Ads SDK (not served by any registry): a mediation banner adapter
// that relays a banner's outcome per request id.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerMediationAdapter {
    /** The last outcome relayed for each request id. */
    public final Map<String, String> outcomes = new HashMap<>();

    /** The error in the form relayed. */
    public static String describe(LoadAdError error) {
        return error.code + ": " + error.message;
    }

    /** Relays a failed load. */
    public void onAdFailedToLoad(String error, String requestId) {
        outcomes.put(requestId, "failed " + error);
    }

    /** Relays a loaded banner. */
    public void onAdLoaded(AdView adView, String adUnitId, String requestId) {
        outcomes.put(requestId, "loaded " + adUnitId);
    }
}
