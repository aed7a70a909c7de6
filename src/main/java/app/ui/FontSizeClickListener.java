/*
 * Handles two article screen buttons chosen by index: index 0 opens a single-choice font size
 * dialog, and any other index closes the screen. The dialog preselects the stored size index. The
 * choice listener updates the pending selection, the OK listener applies it, and cancel simply
 * dismisses it, so the stored setting stays unchanged.
 */
package app.ui;

import android.view.View;

import com.valrebex.ContractLawBook.DetailArtikel;
import com.valrebex.ContractLawBook.R;

import androidx.appcompat.app.AlertDialog;

// Listener untuk tombol ukuran font dan tombol tutup halaman
public final class FontSizeClickListener implements View.OnClickListener {
    public final DetailArtikel artikel;
    public final int index;

    // 0 = tombol ubah ukuran font, selain itu = tombol tutup halaman
    public FontSizeClickListener(DetailArtikel artikel, int index) {
        this.index = index;
        this.artikel = artikel;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                String[] sizeOptions = artikel.getResources().getStringArray(R.array.dialog_font_size);
                // Seeds the pending selection with the stored size, so pressing OK without tapping
                // a row reapplies the current size. The stored index must lie within the array's
                // bounds, or this throws.
                artikel.selectedFontSize = sizeOptions[artikel.fontSizePrefs.getFontSizeIndex()];
                int fontSizeChoice = artikel.fontSizePrefs.getFontSizeIndex();
                AlertDialog.Builder builder = new AlertDialog.Builder(artikel);
                builder.setTitle(R.string.title_dialog_font_size);
                builder.setSingleChoiceItems(sizeOptions, fontSizeChoice, new FontSizeChoiceListener(artikel, sizeOptions));
                builder.setPositiveButton(R.string.oke_font, new FontSizeConfirmListener(artikel));
                // A null listener means cancel only closes the dialog.
                builder.setNegativeButton(R.string.cancel_font, null);
                builder.create().show();
                break;
            default:
                artikel.finish();
        }
    }
}
