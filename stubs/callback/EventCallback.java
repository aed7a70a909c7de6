// Stand-in for the Google Mobile Ads SDK (not served by any registry): the listener of
// MobileAds initialisation (OnInitializationCompleteListener).
package callback;

public interface EventCallback {
    void onEvent(Event event);
}
