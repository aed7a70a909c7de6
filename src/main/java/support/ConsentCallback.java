package support;

import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;

import com.valrebex.ContractLawBook.AdsBro.ConsentFormCallback;

import com.google.android.ump.ConsentInformation;

/**
 * Kind 7: success listener of MainActivity's consent request; hands the outcome to
 * ConsentFormCallback kind 0, which stores it as consent_status and loads the form while consent
 * is required.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final GDPRHelper helper;

    public ConsentCallback(int kind, GDPRHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Success and failure both store the status through the same dismissal handler, so
        // consent_status is written in one place.
        new ConsentFormCallback(0, helper).onConsentFormDismissed();
    }
}
