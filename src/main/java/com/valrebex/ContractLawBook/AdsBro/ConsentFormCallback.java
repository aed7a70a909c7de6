/*
 * Reacts to the consent form being dismissed. It reads the stored consent status and either
 * records a matching string in GDPRHelper's own preferences or requests the form again.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;

/**
 * Kind 0 records the consent outcome after the form is dismissed. Any other kind loads the consent
 * form again through GDPRHelper.loadForm.
 */
public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
   public final int kind;
   public final GDPRHelper target;

   public ConsentFormCallback(int kind, GDPRHelper target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onConsentFormDismissed() {
      switch(this.kind) {
         case 0:
            // The status is read afresh from the consent SDK's stored int for each check. OBTAINED
            // maps to PERSONALIZED and also sets is_first_install to true.
            if (this.target.consentInformation.provider.preferences.getInt("consent_status", ConsentInformation.UNKNOWN) == ConsentInformation.OBTAINED) {
               Log.d("GDPRHelper", "Consent form dismissed. Consent status: OBTAINED");
               this.target.preferences.edit().putString("consent_status", "PERSONALIZED").apply();
               this.target.preferences.edit().putBoolean("is_first_install", true).apply();
            } else if (this.target.consentInformation.provider.preferences.getInt("consent_status", ConsentInformation.UNKNOWN) == ConsentInformation.NOT_REQUIRED) {
               Log.d("GDPRHelper", "Consent form dismissed. Consent status: NOT_REQUIRED");
               // NOT_REQUIRED and UNKNOWN are stored under their own names and end the flow
               // without reloading the form.
               this.target.preferences.edit().putString("consent_status", "NOT_REQUIRED").apply();
            } else if (this.target.consentInformation.provider.preferences.getInt("consent_status", ConsentInformation.UNKNOWN) == ConsentInformation.UNKNOWN) {
               Log.d("GDPRHelper", "Consent form dismissed. Consent status: UNKNOWN");
               this.target.preferences.edit().putString("consent_status", "UNKNOWN").apply();
            } else {
               // Reached for REQUIRED or any other value. REQUIRED is stored as NON_PERSONALIZED,
               // other values leave the stored string as it was, and in both cases the form is
               // loaded again.
               Log.d("GDPRHelper", "Consent form dismissed. Consent status: " + this.target.consentInformation.provider.preferences.getInt("consent_status", ConsentInformation.UNKNOWN));
               if (this.target.consentInformation.provider.preferences.getInt("consent_status", ConsentInformation.UNKNOWN) == ConsentInformation.REQUIRED) {
                  this.target.preferences.edit().putString("consent_status", "NON_PERSONALIZED").apply();
               }

               GDPRHelper.loadForm(this.target);
            }
            break;
         default:
            GDPRHelper.loadForm(this.target);
      }

   }
}
