/*
 * Checks ArticleDatabaseHelper's queries against the bundled database, after a ListKategori screen
 * has copied it into place. It covers the total count, the category filter, search across all
 * articles and within one category, and the order of favourites.
 */
package database;

import static org.junit.Assert.assertEquals;

import com.valrebex.ContractLawBook.ListKategori;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import model.ArticleItem;

@RunWith(RobolectricTestRunner.class)
public class ArticleDatabaseHelperTest {

    /**
     * Uses a raw ArrayList, so each item is cast to ArticleItem to read its id.
     */
    private static List<Integer> ids(ArrayList items) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items) ids.add(((ArticleItem) item).id);
        return ids;
    }

    @Test
    public void categoryFilterAndSearchesReadTheBundledCopy() throws Exception {
        // The first screen to open copies the bundled database.
        ListKategori screen = Robolectric.buildActivity(ListKategori.class).setup().get();
        try (ArticleDatabaseHelper db = new ArticleDatabaseHelper(screen)) {
            assertEquals(8, db.getArticles().size());
            assertEquals(List.of(4, 5), ids(db.getArticlesByCategory(2)));
            // The upper-case "CONTRACT" finds ids 4 and 7, so the search ignores case.
            assertEquals(List.of(4, 7), ids(db.findTheories("CONTRACT")));
            assertEquals(List.of(4), ids(db.findTheoriesInCategory("contract", 2)));

            db.getWritableDatabase().execSQL("INSERT INTO favorite (id) VALUES (8), (1)");
            // Favourites come back in insertion order (8, then 1), not in id order.
            assertEquals(List.of(8, 1), ids(db.getFavorites()));
        }
    }
}
