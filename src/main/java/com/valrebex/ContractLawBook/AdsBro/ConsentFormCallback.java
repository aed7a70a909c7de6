package com.valrebex.ContractLawBook.AdsBro;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.widget.b0_2;

import consentinfo.ConsentInformation;

/**
 * Kind 0 records the consent outcome after the form is dismissed. Any other kind calls b0_2.a
 * directly on a b0_2 target.
 */
public final class ConsentFormCallback implements x6.a_2 {
   public final int kind;
   public final Object target;

   public ConsentFormCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final void a() {
      switch(this.kind) {
         case 0:
            // Stored status 3 maps to PERSONALIZED and also marks is_first_install.
            if (((ConsentInformation)((b0_2)((e8.c_2)this.target).y).d).a.b.getInt("consent_status", 0) == 3) {
               Log.d("GDPRHelper", "Consent form dismissed. Consent status: OBTAINED");
               ((SharedPreferences)((b0_2)((e8.c_2)this.target).y).c).edit().putString("consent_status", "PERSONALIZED").apply();
               ((SharedPreferences)((b0_2)((e8.c_2)this.target).y).c).edit().putBoolean("is_first_install", true).apply();
            } else if (((ConsentInformation)((b0_2)((e8.c_2)this.target).y).d).a.b.getInt("consent_status", 0) == 1) {
               Log.d("GDPRHelper", "Consent form dismissed. Consent status: NOT_REQUIRED");
               ((SharedPreferences)((b0_2)((e8.c_2)this.target).y).c).edit().putString("consent_status", "NOT_REQUIRED").apply();
            } else if (((ConsentInformation)((b0_2)((e8.c_2)this.target).y).d).a.b.getInt("consent_status", 0) == 0) {
               Log.d("GDPRHelper", "Consent form dismissed. Consent status: UNKNOWN");
               ((SharedPreferences)((b0_2)((e8.c_2)this.target).y).c).edit().putString("consent_status", "UNKNOWN").apply();
            } else {
               Log.d("GDPRHelper", "Consent form dismissed. Consent status: " + ((ConsentInformation)((b0_2)((e8.c_2)this.target).y).d).a.b.getInt("consent_status", 0));
               // Only status 2 is saved, as NON_PERSONALIZED. Other values are logged without
               // being written.
               if (((ConsentInformation)((b0_2)((e8.c_2)this.target).y).d).a.b.getInt("consent_status", 0) == 2) {
                  ((SharedPreferences)((b0_2)((e8.c_2)this.target).y).c).edit().putString("consent_status", "NON_PERSONALIZED").apply();
               }

               // Only statuses other than 0, 1 and 3 reach this follow-up call.
               b0_2.a((b0_2)((e8.c_2)this.target).y);
            }
            break;
         default:
            b0_2.a((b0_2)this.target);
      }

   }
}
