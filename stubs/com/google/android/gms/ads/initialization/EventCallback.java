// Stand-in for the Google Mobile Ads SDK (not served by any registry): the listener of
// MobileAds initialisation (OnInitializationCompleteListener).
package com.google.android.gms.ads.initialization;

public interface EventCallback {
    void onEvent(Event event);
}
