/*
 * Serves several dialog buttons. It picks the action by index and casts the untyped target to the
 * type that action needs, so the caller must pass a matching object or a ClassCastException is
 * thrown. Index 0 saves location consent in private preferences and requests fine location if it
 * is not granted. Index 1 stores the clicked position, index 2 hands the click to a dialog
 * controller, and any other index opens a help page.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valrebex.ContractLawBook.MainActivity;

import com.google.android.gms.internal.ads.DialogController;
import com.google.android.gms.internal.ads.HelpLinkDialog;
import com.google.android.gms.internal.ads.UrlLauncher;

import java.util.concurrent.atomic.AtomicInteger;

// Listener untuk beberapa tombol dialog
public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object target;

    // 0 = Persetujuan lokasi, 1 = Simpan pilihan, 2 = Teruskan ke pengendali dialog, selain itu = Buka halaman bantuan
    public MultiActionClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0:
                // The dialog closes before the consent is saved and before any permission prompt
                // appears.
                dialog.cancel();
                // Simpan persetujuan lokasi secara permanen
                MainActivity activity = (MainActivity) target;
                SharedPreferences prefs = activity.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE);
                // apply writes asynchronously, so the flag is set in memory at once and stays
                // across restarts.
                prefs.edit().putBoolean("location_consent", true).apply();
                Log.d("IzinLokasi", "Location consent has been given.");

                // The request code 1 is returned to the activity's permission result callback.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Izin belum diberikan, minta izin
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                } else {
                    Log.d("MyApp", "Location permission has already been granted.");
                }
                break;
            case 1:
                // Simpan posisi pilihan yang diklik
                ((AtomicInteger) target).set(which);
                break;
            case 2:
                ((DialogController) target).handleClick();
                break;
            default:
                UrlLauncher.openUrl(((HelpLinkDialog) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
        }
    }
}
