/*
 * Records the row the user taps in the font size dialog as the article screen's pending font size
 * text; nothing is stored or applied until the confirm listener runs.
 */
package app.ui;

import android.content.DialogInterface;

import com.valrebex.ContractLawBook.DetailArtikel;

// Listener untuk pilihan ukuran font pada dialog font size
public final class FontSizeChoiceListener implements DialogInterface.OnClickListener {
    public final DetailArtikel artikel;
    public final String[] sizeOptions;

    public FontSizeChoiceListener(DetailArtikel artikel, String[] sizeOptions) {
        this.artikel = artikel;
        this.sizeOptions = sizeOptions;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedIndex) {
        // selectedIndex indexes the same array that was given to setSingleChoiceItems, so it stays
        // in range.
        artikel.selectedFontSize = sizeOptions[selectedIndex];
    }
}
