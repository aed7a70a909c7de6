package com.valrebex.ContractLawBook.AdsBro;

import android.app.Activity;
import android.widget.Toast;

import y3.c_2;
import y3.l_2;

/**
 * Shows a short, localized toast for a failed load, keyed by error code.
 */
public final class ToastAdListener extends c_2 {
   public final Activity activity;

   @Override
   public final void b(l_2 adError) {
      String string;
      switch(adError.b) {
         case 0:
            string = "Terjadi kesalahan internal saat memuat iklan.";
            break;
         case 1:
         // Code 1 and any unknown code share the "not available, try later" message.
         default:
            string = "Iklan tidak tersedia saat ini. Mohon coba lagi nanti.";
            break;
         case 2:
            string = "Tidak ada koneksi jaringan. Periksa koneksi internet Anda dan coba lagi.";
            break;
         case 3:
            string = "Iklan tidak tersedia untuk ditampilkan.";
      }

      // 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.activity, string, 0).show();
   }

   public ToastAdListener(Activity activity) {
      super();
      this.activity = activity;
   }
}
