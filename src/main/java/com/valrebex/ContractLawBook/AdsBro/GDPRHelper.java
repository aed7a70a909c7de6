package com.valrebex.ContractLawBook.AdsBro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformationProvider;

/**
 * Consent and ad-request helper: keeps the consent outcome as "consent_status" (PERSONALIZED,
 * NON_PERSONALIZED, NOT_REQUIRED or UNKNOWN) in its own preferences, builds ad requests that honour
 * it, and loads the consent form.
 */
public final class GDPRHelper {

    /** The consent form loaded last, shared so that any screen's helper finds it. */
    public static ConsentForm consentForm;

    public final Activity activity;
    public final SharedPreferences preferences;
    public ConsentInformation consentInformation;

    public GDPRHelper(Activity activity) {
        this.activity = activity;
        this.preferences = activity.getSharedPreferences("gdpr_preferences", Context.MODE_PRIVATE);
        this.consentInformation = ConsentInformationProvider.get(activity).informationSupplier.get();
    }

    /** The stored consent status; UNKNOWN until an outcome was stored. */
    public final String getConsentStatus() {
        // Returned as stored. Any value other than NON_PERSONALIZED leads to the default request.
        return preferences.getString("consent_status", "UNKNOWN");
    }

    /** An ad request for the consent status: non-personalised ads ("npa" = "1") when so stored. */
    public final AdRequest getAdRequest(String consentStatus) {
        AdRequest.Builder builder = new AdRequest.Builder(24);
        // The constant comes first, so a null status gives a personalised request instead of
        // throwing. UNKNOWN, PERSONALIZED and NOT_REQUIRED all get the default request.
        if ("NON_PERSONALIZED".equals(consentStatus)) {
            builder.addExtra("npa", "1");
        }
        return new AdRequest(builder);
    }

    /**
     * Loads the consent form into consentForm and, while consent is required, shows it; its
     * dismissal is recorded by ConsentFormCallback kind 0.
     */
    public static void loadForm(GDPRHelper helper) {
        // The form is kept in consentForm even when it is not shown. If loading fails, only the
        // message is logged and consentForm keeps its earlier form.
        ConsentForm.load(helper.activity, form -> {
            consentForm = form;
            // The status is read once the form has loaded, not when loadForm was called.
            if (helper.consentInformation.getConsentStatus() == ConsentInformation.REQUIRED) {
                form.show(helper.activity, new ConsentFormCallback(0, helper));
            }
        }, message -> Log.e("GDPRHelper", "Consent form failed to load: " + message));
    }
}
