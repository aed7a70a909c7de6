package app.ui;

import android.view.View;

import com.valrebex.ContractLawBook.DetailArtikel;
import com.valrebex.ContractLawBook.R;
import com.google.android.gms.internal.ads.ul0;

import dialog.AlertParams;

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
                // The saved index must stay within the array's bounds, so the resource must list
                // five sizes in the order used by FontSizeConfirmListener.
                artikel.selectedFontSize = sizeOptions[artikel.fontSizePrefs.getFontSizeIndex()];
                int fontSizeChoice = artikel.fontSizePrefs.getFontSizeIndex();
                ul0 builder = new ul0(artikel);
                // The builder's field is cast to AlertParams, so it must hold that type or the
                // click throws ClassCastException.
                AlertParams params = (AlertParams) builder.z;
                params.title = params.context.getText(R.string.title_dialog_font_size);
                params.items = sizeOptions;
                params.onClickListener = new FontSizeChoiceListener(artikel, sizeOptions);
                // Preselects the saved size so OK without a tap reapplies the current size.
                params.checkedItem = fontSizeChoice;
                params.isSingleChoice = true;
                params.positiveButtonText = params.context.getText(R.string.oke_font);
                params.positiveButtonListener = new FontSizeConfirmListener(artikel);
                params.negativeButtonText = params.context.getText(R.string.cancel_font);
                params.negativeButtonListener = null;
                builder.o().show();
                break;
            default:
                // Any index other than 0 closes the article page.
                artikel.finish();
        }
    }
}
