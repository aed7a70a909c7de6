/*
 * Opens DetailArtikel with an article's id, title and HTML and checks its reader features. These
 * are the WebView text size, chosen from a five-entry dialog and saved through
 * FontSizePreferences; the favourite toggle, backed by the favorite table and shown by the toolbar
 * icon; and reading aloud with TextToSpeech. Saved indexes 0 to 4 map to sizes 12, 14, 16, 18 and
 * 20, and index 2, size 16, is used for an unknown label or a saved index out of range. Engine
 * start-up is simulated by calling the shadow's init listener with SUCCESS after each read tap.
 */
package com.valrebex.ContractLawBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.ui.FontSizePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import app.ui.FontSizeConfirmListener;

@RunWith(RobolectricTestRunner.class)
public class DetailArtikelTest {
    private static final String HTML = "<p>An offer and its acceptance make a contract.</p>";

    /**
     * Idles the main looper after setup, so work the screen posted on creation finishes before the
     * caller looks at it.
     */
    private static DetailArtikel open(int id, String html) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailArtikel.class)
                .putExtra("id", id).putExtra("title", "Offer").putExtra("detail", html);
        DetailArtikel a = Robolectric.buildActivity(DetailArtikel.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Toolbar toolbar(DetailArtikel a) {
        return a.findViewById(R.id.toolbar);
    }

    private static MenuItem item(DetailArtikel a, int id) {
        return toolbar(a).getMenu().findItem(id);
    }

    /**
     * performIdentifierAction runs the item's handler as a tap would, without the item having to
     * be laid out as a view.
     */
    private static void tap(DetailArtikel a, int id) {
        toolbar(a).getMenu().performIdentifierAction(id, 0);
    }

    private static int fontSize(DetailArtikel a) {
        // The applied size is read back from the WebView settings.
        return ((WebView) a.findViewById(R.id.webView1)).getSettings().getDefaultFontSize();
    }

    @Test
    public void articleOpensWithItsHtmlAtTheSavedSizeAndTheArrowCloses() {
        // Index 3 is saved before opening, so the screen reads it on creation and index 3 maps to
        // 18.
        new FontSizePreferences(RuntimeEnvironment.getApplication(), 3).setFontSizeIndex(3);
        DetailArtikel a = open(3, HTML);
        WebView web = a.findViewById(R.id.webView1);
        // Only containment is checked, so markup added around the article body does not break this
        // assertion.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(HTML));
        assertEquals(18, fontSize(a));
        assertEquals("Offer", a.getTitle().toString());

        Toolbar bar = toolbar(a);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Only the navigation button is an ImageButton here, and its click finishes the
            // screen.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void fontDialogListsFiveSizesOkAppliesAndSavesCancelKeeps() {
        DetailArtikel a = open(3, HTML);
        a.findViewById(R.id.tb_fontsize1).performClick();
        // Tapping tb_fontsize1 opens an appcompat AlertDialog whose list has one row per size
        // label.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(a.getString(R.string.font_size_xlarge), list.getAdapter().getItem(4));
        // Choosing row 4, the xlarge label, only records the selection; nothing changes until OK.
        list.performItemClick(null, 4, 4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, fontSize(a));
        // OK applies 20 and saves index 4, which a fresh FontSizePreferences reads back.
        assertEquals(4, new FontSizePreferences(a, 3).getFontSizeIndex());

        a.findViewById(R.id.tb_fontsize1).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking row 0 and then Cancel leaves both the WebView size and the saved index at the
        // xlarge values.
        assertEquals(20, fontSize(a));
        assertEquals(4, new FontSizePreferences(a, 3).getFontSizeIndex());
    }

    @Test
    public void fontSizesMapFromLabelsAndSavedIndexWithMediumAsFallback() {
        DetailArtikel a = open(3, HTML);
        // With no saved index, the fallback is index 2, size 16.
        assertEquals(16, fontSize(a)); // nothing saved yet
        String[] labels = a.getResources().getStringArray(R.array.dialog_font_size);
        int[] sizes = {12, 14, 16, 18, 20};
        FontSizeConfirmListener ok = new FontSizeConfirmListener(a);
        for (int i = 0; i < labels.length; i++) {
            // The loop sets the selection field and calls the OK listener directly, pairing
            // labels[i] with sizes[i]; for example, i = 1 gives 14 and saves index 1.
            a.selectedFontSize = labels[i];
            ok.onClick(null, DialogInterface.BUTTON_POSITIVE);
            assertEquals(sizes[i], fontSize(a));
            assertEquals(i, a.fontSizePrefs.getFontSizeIndex());
        }
        a.selectedFontSize = "Huge";
        ok.onClick(null, DialogInterface.BUTTON_POSITIVE);
        // An unknown label falls back to medium: size 16, saved as index 2.
        assertEquals(16, fontSize(a));
        assertEquals(2, a.fontSizePrefs.getFontSizeIndex());

        a.fontSizePrefs.setFontSizeIndex(7);
        // A saved index of 7 is outside 0 to 4, so a newly opened screen uses 16.
        assertEquals(16, fontSize(open(3, HTML)));
    }

    private static boolean saved(DetailArtikel a, int id) {
        // Queries the screen's own database helper and closes the cursor before returning.
        Cursor c = a.dbHelper.getReadableDatabase()
                .rawQuery("SELECT id FROM favorite WHERE id = ?", new String[]{String.valueOf(id)});
        boolean found = c.moveToFirst();
        c.close();
        return found;
    }

    private static int iconOf(DetailArtikel a) {
        // Reads the drawable resource the favourite icon was created from, to tell the marked icon
        // from the unmarked one.
        return shadowOf(item(a, R.id.action_Favorite).getIcon()).getCreatedFromResId();
    }

    @Test
    public void favouriteAddsThenRemovesTheRowAndTheIconHoldsOnReopen() {
        DetailArtikel a = open(7, HTML);
        assertEquals(R.drawable.ic_unmark, iconOf(a));
        tap(a, R.id.action_Favorite);
        // One tap inserts the row for id 7 and switches the icon to ic_mark.
        assertTrue(saved(a, 7));
        assertEquals(R.drawable.ic_mark, iconOf(a));
        assertEquals("Was added to favorites", ShadowToast.getTextOfLatestToast());

        DetailArtikel again = open(7, HTML);
        // A new screen for the same id finds the row, so its icon starts marked.
        assertEquals(R.drawable.ic_mark, iconOf(again));
        tap(again, R.id.action_Favorite);
        // The second tap deletes the row and turns the icon back.
        assertEquals(false, saved(again, 7));
        assertEquals(R.drawable.ic_unmark, iconOf(again));
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readAloudSpeaksOnAnEngineWithUsEnglishAndTurnsToStop() {
        // US English is made available to the shadow engine before the screen opens.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        DetailArtikel a = open(3, HTML);
        tap(a, R.id.menus_read_article);
        // Calling the captured listener with SUCCESS stands for the engine finishing start-up,
        // after which the spoken text is the article with its tags removed.
        shadowOf(a.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("An offer and its acceptance make a contract.",
                shadowOf(a.textToSpeech).getLastSpokenText().trim());
        // While reading, the same menu item's title becomes the stop label.
        assertEquals(a.getString(R.string.site_menu_stop_reading),
                item(a, R.id.menus_read_article).getTitle().toString());
    }

    @Test
    public void speechPromptsInstallOnceWithoutUsEnglishAndSpeaksLongTextInChunks() {
        StringBuilder words = new StringBuilder();
        while (words.length() < 8000) words.append("clause ");
        DetailArtikel a = open(3, words.toString());
        tap(a, R.id.menus_read_article);
        shadowOf(a.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Without US English available, the screen starts the engine's install-data intent.
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(a).getNextStartedActivity().getAction());
        tap(a, R.id.menus_read_article); // stop
        tap(a, R.id.menus_read_article);
        shadowOf(a.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // A second attempt without the language starts no activity, so the install prompt appears
        // only once.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Once the language is added, a new stop-and-read cycle speaks the text.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        tap(a, R.id.menus_read_article); // stop
        tap(a, R.id.menus_read_article);
        shadowOf(a.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        List<String> chunks = shadowOf(a.textToSpeech).getSpokenTextList();
        assertEquals(3, chunks.size());
        // The text is spoken as three pieces, the first two each at least 3900 characters long.
        assertTrue(chunks.get(0).length() >= 3900 && chunks.get(1).length() >= 3900);
        // Joined, the pieces equal articleContent exactly, so no characters are dropped or added
        // at the piece boundaries.
        assertEquals(a.articleContent, String.join("", chunks));
    }
}
