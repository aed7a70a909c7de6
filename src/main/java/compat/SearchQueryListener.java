package compat;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.valrebex.ContractLawBook.ListArtikel;

import app.theory.ui.ArticleAdapter;

/**
 * Search field of ListArtikel (kind 8): typing narrows the articles to titles that contain the
 * text, within the screen's category when it shows one; clearing the text shows them all again.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final ListArtikel activity;

    public SearchQueryListener(int kind, ListArtikel activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The list already follows the text; returning false lets the field hide the keyboard.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ListArtikel screen = activity;
        // The list is cleared and refilled in place rather than replaced, so screen.articles stays
        // the one list the screen holds.
        screen.articles.clear();
        // categoryId 0 means no category. The text is wrapped for LIKE, so "loan" becomes
        // "%loan%", and an empty text matches every article.
        screen.articles.addAll(screen.categoryId != 0
                ? screen.databaseHelper.findTheoriesInCategory(newText, screen.categoryId)
                : screen.databaseHelper.findTheories(newText));
        // A new adapter is made on every change, so its click listener has to be set again each
        // time.
        ArticleAdapter adapter = new ArticleAdapter(screen, screen.articles);
        adapter.clickListener = screen;
        screen.articlesView.setAdapter(adapter);
        screen.emptyView.setVisibility(screen.articles.isEmpty() ? View.VISIBLE : View.GONE);
        return true;
    }
}
