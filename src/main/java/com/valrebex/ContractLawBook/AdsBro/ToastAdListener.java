/*
 * Shows a short toast with an Indonesian message, chosen by the load error code, when an ad fails
 * to load.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ToastAdListener extends AdListener {
   public final Activity activity;

   @Override
   public final void onAdFailedToLoad(LoadAdError adError) {
      String string;
      // Codes 0, 2 and 3 (internal error, network error, no fill) have their own messages. Code 1
      // and any other code share the generic try-again-later message.
      switch(adError.code) {
         case 0:
            string = "Terjadi kesalahan internal saat memuat iklan.";
            break;
         case 1:
         default:
            string = "Iklan tidak tersedia saat ini. Mohon coba lagi nanti.";
            break;
         case 2:
            string = "Tidak ada koneksi jaringan. Periksa koneksi internet Anda dan coba lagi.";
            break;
         case 3:
            string = "Iklan tidak tersedia untuk ditampilkan.";
      }

      Toast.makeText(this.activity, string, Toast.LENGTH_SHORT).show();
   }

   public ToastAdListener(Activity activity) {
      super();
      this.activity = activity;
   }
}
