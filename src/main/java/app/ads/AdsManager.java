package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.valrebex.ContractLawBook.AdsBro.NativeAdLoadedListener;
import com.valrebex.ContractLawBook.AdsBro.SilentAdListener;

import com.google.android.gms.ads.NativeAdLoaderBuilder;
import com.google.android.gms.internal.ads.OptionsParcel;
import com.google.android.gms.internal.ads.Logger;
import com.google.android.gms.ads.AdRequestOptions;

/**
 * Native ads of the list rows, and the consent helper that the last native ad request was built
 * with (shared by the screens that load native ads).
 */
public final class AdsManager {

    public static GDPRHelper adHelper;

    private AdsManager() {}

    /** Loads a native ad for the unit and places it, in the small layout, into the frame. */
    public static void loadNativeAd(Activity activity, FrameLayout frame, String adUnitId) {
        // Each call replaces the shared helper, so adHelper belongs to the activity that loaded
        // most recently. The request at the end reads that helper's stored consent status.
        adHelper = new GDPRHelper(activity);
        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(activity, adUnitId);
        builder.setLoadedListener(new NativeAdLoadedListener(activity, frame, 0));
        try {
            // A RemoteException here is only logged. The ad listener is still set and the load
            // still runs.
            builder.service.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new OptionsParcel(new AdRequestOptions(new AdRequestOptions(1))), false, 0, 0, false));
        } catch (RemoteException e) {
            Logger.warn("Failed to specify native ad options", e);
        }
        builder.setAdListener(new SilentAdListener(0));
        builder.build().load(adHelper.getAdRequest(adHelper.getConsentStatus()));
    }
}
