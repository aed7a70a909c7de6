package consentcallbacks;

import android.util.Log;

import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;

import com.valrebex.ContractLawBook.AdsBro.ConsentFormCallback;

import com.google.android.ump.ConsentInformation;

/**
 * Kind 13: failure listener of MainActivity's consent request; logs the error and hands the status
 * the consent SDK still holds to ConsentFormCallback kind 0, which stores it as consent_status.
 */
public final class ConsentFailureCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final GDPRHelper helper;

    public ConsentFailureCallback(int kind, GDPRHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.e("GDPRHelper", "Consent information update failed: " + message);
        // The status is stored on failure too, so consent_status follows what the SDK still holds
        // instead of keeping an older value.
        new ConsentFormCallback(0, helper).onConsentFormDismissed();
    }
}
