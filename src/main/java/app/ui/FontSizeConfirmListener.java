/*
 * Applies the pending font size when OK is pressed. It compares the selected text with five size
 * labels, stores the matching index in the preferences, and sets the web view's default font size.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.WebSettings;

import com.valrebex.ContractLawBook.DetailArtikel;
import com.valrebex.ContractLawBook.R;

// Listener untuk tombol OK pada dialog font size
public final class FontSizeConfirmListener implements DialogInterface.OnClickListener {
    public final DetailArtikel artikel;

    public FontSizeConfirmListener(DetailArtikel artikel) {
        this.artikel = artikel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WebSettings setFontTextArticle = artikel.webView.getSettings();
        // Starts at 16, the medium size, so a selection with no match still ends up at medium.
        int fontSize = 16;
        // Each label maps to an index and a size following 12 + 2n. For example, xsmall is index 0
        // and 12, and large is index 3 and 18.
        if (artikel.selectedFontSize.equals(artikel.getResources().getString(R.string.font_size_xsmall))) {
            artikel.fontSizePrefs.setFontSizeIndex(0);
            fontSize = 12;
        } else if (artikel.selectedFontSize.equals(artikel.getResources().getString(R.string.font_size_small))) {
            artikel.fontSizePrefs.setFontSizeIndex(1);
            fontSize = 14;
        } else if (artikel.selectedFontSize.equals(artikel.getResources().getString(R.string.font_size_medium))) {
            artikel.fontSizePrefs.setFontSizeIndex(2);
            fontSize = 16;
        } else if (artikel.selectedFontSize.equals(artikel.getResources().getString(R.string.font_size_large))) {
            artikel.fontSizePrefs.setFontSizeIndex(3);
            fontSize = 18;
        } else if (artikel.selectedFontSize.equals(artikel.getResources().getString(R.string.font_size_xlarge))) {
            artikel.fontSizePrefs.setFontSizeIndex(4);
            fontSize = 20;
        } else {
            // No label matched, for example when the dialog array entries differ from these
            // strings. Index 2 is stored and fontSize stays 16.
            artikel.fontSizePrefs.setFontSizeIndex(2);
        }
        setFontTextArticle.setDefaultFontSize(fontSize);
    }
}
