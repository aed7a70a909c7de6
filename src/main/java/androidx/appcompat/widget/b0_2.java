package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.valrebex.ContractLawBook.AdsBro.ConsentFormCallback;

import app.ads.ConsentForm;
import consentinfo.ConsentInformation;
import consentinfo.ConsentInformationProvider;
import y3.f_2;

/**
 * Consent and ad-request helper: keeps the consent outcome as "consent_status" (PERSONALIZED,
 * NON_PERSONALIZED, NOT_REQUIRED or UNKNOWN) in its own preferences, builds ad requests that honour
 * it, and loads the consent form.
 */
public final class b0_2 {

    /** The consent form loaded last, shared so that any screen's helper finds it. */
    public static ConsentForm e_3;

    public final Activity b;
    public final SharedPreferences c;
    public ConsentInformation d;

    public b0_2(Activity activity) {
        this.b = activity;
        this.c = activity.getSharedPreferences("gdpr_preferences", Context.MODE_PRIVATE);
        this.d = ConsentInformationProvider.get(activity).informationSupplier.get();
    }

    /** The stored consent status; UNKNOWN until an outcome was stored. */
    public final String d() {
        return c.getString("consent_status", "UNKNOWN");
    }

    /** An ad request for the consent status: non-personalised ads ("npa" = "1") when so stored. */
    public final f_2 c(String consentStatus) {
        g7.d_2 builder = new g7.d_2(24);
        if ("NON_PERSONALIZED".equals(consentStatus)) {
            builder.a("npa", "1");
        }
        return new f_2(builder);
    }

    /**
     * Loads the consent form into e_3 and, while consent is required, shows it; its dismissal is
     * recorded by ConsentFormCallback kind 0.
     */
    public static void a(b0_2 helper) {
        ConsentForm.load(helper.b, form -> {
            e_3 = form;
            if (helper.d.getConsentStatus() == ConsentInformation.REQUIRED) {
                form.show(helper.b, new ConsentFormCallback(0, new e8.c_2(helper)));
            }
        }, message -> Log.e("GDPRHelper", "Consent form failed to load: " + message));
    }
}
