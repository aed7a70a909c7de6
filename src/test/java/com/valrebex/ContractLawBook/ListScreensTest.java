/*
 * Drives the list screens as a user would: a home-screen card is clicked to get the launch intent,
 * the screen is built from that intent, then the search field is typed into and rows are tapped.
 * Each read first measures and lays out the RecyclerView so that row view holders exist. The main
 * looper is drained after setup and after each query so that posted work has run. The asserted
 * counts and titles depend on the bundled data: four categories and eight articles.
 */
package com.valrebex.ContractLawBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import database.ArticleDatabaseHelper;

/** The category, article, saved-article and search lists. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /** Taps a view of the home screen and returns the intent it starts. */
    private static Intent fromHome(int viewId) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(viewId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * setup() runs create, start and resume; idling the main looper then runs anything those steps
     * posted, so list loading has finished before any assertion.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Reads the search action from the toolbar's own menu; findItem gives null if that menu has no
     * action_search item.
     */
    private static MenuItem searchItem(Activity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
    }

    /**
     * Passing false for submit takes the query-text-change path rather than submit; the idle lets
     * filter results posted to the main thread reach the adapter.
     */
    private static void type(Activity a, String text) {
        ((SearchView) searchItem(a).getActionView()).setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates row views only during layout, so every read first measures and lays
     * it out at a fixed 1080x4000 px. A position with no laid-out row gives a null view holder,
     * and the helpers below would then throw a NullPointerException.
     */
    private static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.listViewtest);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Counts the adapter's items, which follow the current filter, rather than the bound child
     * views.
     */
    private static int rows(Activity a) {
        return list(a).getAdapter().getItemCount();
    }

    private static String text(Activity a, int position, int viewId) {
        View row = list(a).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call returns a
     * new intent, or null if none was started.
     */
    private static Intent tap(Activity a, int position) {
        list(a).findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static boolean emptyShown(Activity a) {
        return a.findViewById(R.id.noArticles).getVisibility() == View.VISIBLE;
    }

    /** A search with no match leaves no rows of the last result on the list. */
    private static void assertNoMatchDropsTheRows(Activity a) {
        ((SearchView) searchItem(a).getActionView()).setQuery("breach of offer", false);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.listViewtest)).getChildCount());
        assertTrue(emptyShown(a));
    }

    /**
     * getIntExtra defaults to 0, so a missing id extra fails against any nonzero expected id. The
     * detail extra must open with the title as an h3 heading.
     */
    private static void assertOpensArticle(Intent intent, int id, String title) {
        assertEquals(DetailArtikel.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("id", 0));
        assertEquals(title, intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("detail").startsWith("<h3>" + title + "</h3>"));
    }

    @Test
    public void categoriesListWithCountsFilterAndOpenTheirArticles() {
        ListKategori a = open(ListKategori.class, fromHome(R.id.cKategori)).get();
        // Category 0 holds three articles and category 2 holds one; the count label is formatted
        // as "Articles: n".
        assertEquals(4, rows(a));
        assertEquals("Forming a Contract", text(a, 0, R.id.textView1));
        assertEquals("Articles: 3", text(a, 0, R.id.nbArticles));
        assertEquals("Articles: 1", text(a, 2, R.id.nbArticles));

        // The upper-case "REMED" still matches "Breach and Remedies", so the category filter
        // ignores case.
        type(a, "REMED");
        assertEquals(1, rows(a));
        assertEquals("Breach and Remedies", text(a, 0, R.id.textView1));
        type(a, "tort");
        assertTrue(emptyShown(a));
        // An empty query brings back all four rows and hides the empty view.
        type(a, "");
        assertEquals(4, rows(a));
        assertFalse(emptyShown(a));

        // Row 3 is the fourth category, and its intent carries id_cat 4 together with the category
        // name as the title.
        Intent intent = tap(a, 3);
        assertEquals(ListArtikel.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("id_cat", 0));
        assertEquals("Breach and Remedies", intent.getStringExtra("title"));

        ListArtikel articles = open(ListArtikel.class, intent).get();
        assertEquals("Breach and Remedies", articles.getTitle().toString());
        assertEquals(2, rows(articles));
        ((Toolbar) articles.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_refresh, 0);
        assertEquals(2, rows(articles));
        assertEquals("Breach of Contract", text(articles, 0, R.id.textView1));
        assertTrue(text(articles, 0, R.id.description).startsWith("Failing to perform"));
        // "offer" matches neither article of this category, so the search stays inside the
        // category the list was opened for.
        type(articles, "offer");
        assertTrue(emptyShown(articles));
        type(articles, "remed");
        // "remed" leaves only "Remedies for Breach", which opens as article 8.
        assertOpensArticle(tap(articles, 0), 8, "Remedies for Breach");
    }

    @Test
    public void allArticlesFilterAndOpenTheArticle() {
        ListArtikel a = open(ListArtikel.class, fromHome(R.id.cTheory)).get();
        assertEquals(8, rows(a));
        assertFalse(emptyShown(a));
        // "contract" matches two titles, "Capacity to Contract" (id 4) at row 0 and "Breach of
        // Contract" at row 1.
        type(a, "contract");
        assertEquals(2, rows(a));
        assertEquals("Breach of Contract", text(a, 1, R.id.textView1));
        assertOpensArticle(tap(a, 0), 4, "Capacity to Contract");
        type(a, "tort");
        assertTrue(emptyShown(a));
        // A search with no match shows the empty view and also leaves the adapter with zero items.
        assertEquals(0, rows(a));
    }

    @Test
    public void savedArticlesListTheFavoritesAndOpenAsFavourites() {
        // The saved screen uses a ListView, so it is read through its adapter rather than the
        // RecyclerView helpers.
        ActivityController<ListSimpan> controller = open(ListSimpan.class, fromHome(R.id.cBookmark));
        ListSimpan a = controller.get();
        assertTrue(emptyShown(a));

        // Favourites are written straight into the favorite table; try-with-resources closes the
        // helper afterwards.
        try (ArticleDatabaseHelper db = new ArticleDatabaseHelper(a)) {
            db.getWritableDatabase().execSQL("INSERT INTO favorite (id) VALUES (7), (2)");
        }
        // The test relies on the screen reloading its favourites on resume, so pause and resume
        // make the two new rows appear.
        controller.pause().resume();
        ListView lv = a.findViewById(R.id.listViewtest);
        assertFalse(emptyShown(a));
        assertEquals(2, lv.getAdapter().getCount());
        type(a, "accept");
        assertEquals(1, lv.getAdapter().getCount());
        // performItemClick is given a null view, position 0 and id 0, which is enough to fire the
        // list's item-click listener.
        lv.performItemClick(null, 0, 0);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertOpensArticle(intent, 2, "Acceptance");
        // Articles opened from the saved list carry favorite=true, unlike those opened from the
        // other lists.
        assertTrue(intent.getBooleanExtra("favorite", false));
        type(a, "tort");
        assertTrue(emptyShown(a));
    }

    @Test
    public void searchScreenNarrowsAsYouTypeWithinItsCategoryAndOpensArticles() {
        // The search screen opens with its search action already expanded and lists all eight
        // articles before any typing.
        SearchTheoryActivity a = open(SearchTheoryActivity.class, fromHome(R.id.form_cari_artikel)).get();
        assertTrue(searchItem(a).isActionViewExpanded());
        assertEquals(8, rows(a));
        // "of" leaves two rows; row 1 is "Breach of Contract", id 7.
        type(a, "of");
        assertEquals(2, rows(a));
        assertOpensArticle(tap(a, 1), 7, "Breach of Contract");
        assertNoMatchDropsTheRows(a);

        // The id_cat extra limits the search screen to category 1, which holds three articles.
        Intent inCategory = new Intent(a, SearchTheoryActivity.class).putExtra("id_cat", 1);
        SearchTheoryActivity c = open(SearchTheoryActivity.class, inCategory).get();
        assertEquals(3, rows(c));
        // "o" matches two of those three; row 1 is "Consideration", id 3.
        type(c, "o");
        assertEquals(2, rows(c));
        assertOpensArticle(tap(c, 1), 3, "Consideration");
        assertNoMatchDropsTheRows(c);

        // Collapsing the search action clears the query and brings back the category's three rows.
        searchItem(c).collapseActionView();
        assertEquals(3, rows(c));
        Toolbar bar = c.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(c.isFinishing());
    }

    /** List screens whose bundled database can't be read, so that their first copy fails. */
    public static class UnreadableSaved extends ListSimpan {
        /**
         * Throwing here makes any use of the asset manager fail, including the first copy of the
         * bundled database.
         */
        @Override
        public AssetManager getAssets() {
            throw new IllegalStateException("assets unreadable");
        }
    }

    public static class UnreadableArticles extends ListArtikel {
        @Override
        public AssetManager getAssets() {
            throw new IllegalStateException("assets unreadable");
        }
    }

    @Test
    public void failedFirstCopyClosesTheListScreen() {
        // Android neither starts nor resumes a screen that finishes in onCreate.
        assertTrue(Robolectric.buildActivity(UnreadableSaved.class).create().get().isFinishing());
        // Deletes any database file left by the previous build, so the article screen also has to
        // take the first-copy path.
        RuntimeEnvironment.getApplication().deleteDatabase(ArticleDatabaseHelper.DB_NAME);
        assertTrue(Robolectric.buildActivity(UnreadableArticles.class).create().get().isFinishing());
    }
}
