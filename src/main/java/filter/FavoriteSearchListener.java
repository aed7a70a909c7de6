package filter;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.valrebex.ContractLawBook.ListSimpan;

import java.util.ArrayList;
import java.util.Locale;

import app.theory.ui.ItemListAdapter;
import model.ArticleItem;

/**
 * Search field of ListSimpan (kind 13): typing keeps the saved articles whose title contains the
 * text, ignoring case; clearing the text shows them all again.
 */
public final class FavoriteSearchListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final ListSimpan activity;

    public FavoriteSearchListener(int kind, ListSimpan activity) {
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
        ListSimpan screen = activity;
        // Both sides are lowercased with the default locale, so "SALE" matches "Contract of Sale".
        // An empty text is contained in every title.
        String text = newText.toLowerCase(Locale.getDefault());
        ArrayList matches = new ArrayList();
        // Favourites are read from the database on every change, so saves and removals made since
        // the screen opened show up.
        for (Object item : screen.databaseHelper.getFavorites()) {
            if (((ArticleItem) item).title.toLowerCase(Locale.getDefault()).contains(text)) {
                matches.add(item);
            }
        }
        // The row clicks read screen.favorites, so it holds the rows on show.
        screen.favorites = matches;
        // The adapter is built over the same list now held in screen.favorites.
        screen.favoritesView.setAdapter(new ItemListAdapter(screen, matches));
        screen.emptyView.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
        return true;
    }
}
