/*
 * Static entry points for loading a consent-aware banner and interstitial, and for showing the
 * interstitial on every second or sixth counted call. Each load first builds a GDPRHelper and
 * turns its consent status into an AdRequest. The loaded interstitial lives in a static field.
 * InterstitialLoadCallback fills that field, and ShowCallback clears it on dismissal before
 * loading the next one.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.app.Activity;
import android.os.Handler;
import android.widget.FrameLayout;

import com.valrebex.ContractLawBook.MainActivity;
import com.valrebex.ContractLawBook.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdsHelper {

    /**
     * Replaced on every load call. BannerAdListener later reads it to rebuild a banner request.
     */
    public static GDPRHelper consentHelper;

    public static InterstitialAd interstitialAd;
    /**
     * One counter shared by both show methods, so mixing them counts their calls together.
     */
    public static int clickCount = 0;

    public AdsHelper() {}

    public final void loadBannerAd(Activity activity, FrameLayout bannerContainer) {
        consentHelper = new GDPRHelper(activity);

        String consentStatus = consentHelper.getConsentStatus();
        AdRequest adRequest = consentHelper.getAdRequest(consentStatus);

        if (bannerContainer != null) {
            // Posted to the container so the banner is built on the UI thread. The consent status
            // is passed along so the banner's listener can rebuild its request later.
            BannerAdLoader runnable = new BannerAdLoader(this, activity, bannerContainer, adRequest, consentStatus);
            bannerContainer.post(runnable);
        }
    }

    public static void loadInterstitialAd(Activity activity) {
        consentHelper = new GDPRHelper(activity);
        String consentStatus = consentHelper.getConsentStatus();

        AdRequest adRequest = consentHelper.getAdRequest(consentStatus);

        InterstitialAd.load(activity, activity.getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialLoadCallback());
    }

    public static void showInterstitialEveryTwo(MainActivity activity) {
        ++clickCount;
        // Shows on counts 2, 4, 6 and so on. When no ad is loaded, that call only starts a load,
        // so nothing shows until a later even count.
        if (clickCount % 2 == 0) {
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.show(activity);
                FullScreenContentCallback fullScreenCallback = new ShowCallback(0, activity);
                interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            } else {
                loadInterstitialAd(activity);
            }
        }
    }

    public static void showInterstitialEverySixth(Activity activity) {

        ++clickCount;

        // Counts 6 and 12 show. A count of 6 reached partly through showInterstitialEveryTwo calls
        // also triggers here.
        if (clickCount % 6 == 0) {

            InterstitialAd ad = interstitialAd;

            if (ad != null) {
                ad.show(activity);
                FullScreenContentCallback fullScreenCallback = new ShowCallback(1, activity);
                interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            } else {
                loadInterstitialAd(activity);
            }
        }
    }

    static {
        new Handler();
        clickCount = 0;
    }
}
