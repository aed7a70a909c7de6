/*
 * Sends each home screen menu button, chosen by the index given at construction, to its screen.
 * The category and article list entries also call the ads helper after starting their screen.
 * Index 4 opens the app's store page, and any index outside 0 to 4 opens the About screen.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valrebex.ContractLawBook.AboutCoursesBook;
import com.valrebex.ContractLawBook.AdsBro.AdsHelper;
import com.valrebex.ContractLawBook.KebijakanPrivasiCourses;
import com.valrebex.ContractLawBook.ListArtikel;
import com.valrebex.ContractLawBook.ListKategori;
import com.valrebex.ContractLawBook.ListSimpan;
import com.valrebex.ContractLawBook.MainActivity;

// Listener untuk semua menu di halaman beranda
public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    // 0 = Daftar Kategori, 1 = Artikel Tersimpan, 2 = Daftar Artikel
    // 3 = Kebijakan Privasi, 4 = Nilai Aplikasi di Play Store, selain itu = Tentang
    public MenuClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.startActivity(new Intent(activity.getApplicationContext(), ListKategori.class));
            // Only the category and article list entries go through the interstitial helper; saved
            // articles, privacy and About do not.
            AdsHelper.showInterstitialEveryTwo(activity);
        } else if (index == 1) {
            activity.startActivity(new Intent(activity.getApplicationContext(), ListSimpan.class));
        } else if (index == 2) {
            activity.startActivity(new Intent(activity.getApplicationContext(), ListArtikel.class));
            AdsHelper.showInterstitialEveryTwo(activity);
        } else if (index == 3) {
            activity.startActivity(new Intent(activity.getApplicationContext(), KebijakanPrivasiCourses.class));
        } else if (index == 4) {
            final String appName = activity.getPackageName();
            // The market scheme requires an installed store app; without one startActivity throws
            // ActivityNotFoundException, which is logged.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Fallback for every index other than 0 to 4, negative values included.
            activity.startActivity(new Intent(activity.getApplicationContext(), AboutCoursesBook.class));
        }
    }
}
