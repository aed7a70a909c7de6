package search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.valrebex.ContractLawBook.ListKategori;

import java.util.Iterator;
import java.util.Locale;

import model.CategoryItem;

/**
 * Search field of ListKategori (kind 14): typing keeps the categories whose title contains the
 * text, ignoring case; clearing the text shows them all again.
 */
public final class CategorySearchListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final ListKategori activity;

    public CategorySearchListener(int kind, ListKategori activity) {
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
        ListKategori screen = activity;
        // Reloads every category into screen.categories, on a fresh adapter over that list.
        screen.loadCategories();
        // Case is ignored on both sides, so "sale" keeps a category titled "Contract of Sale". An
        // empty text keeps every category.
        String text = newText.toLowerCase(Locale.getDefault());
        // Removal goes through the iterator; calling list.remove inside a for-each would throw
        // ConcurrentModificationException.
        Iterator it = screen.categories.iterator();
        while (it.hasNext()) {
            if (!((CategoryItem) it.next()).title.toLowerCase(Locale.getDefault()).contains(text)) {
                it.remove();
            }
        }
        // The adapter set by loadCategories wraps this same list, so the removals show after this
        // notify.
        screen.categoriesView.getAdapter().notifyDataSetChanged();
        screen.emptyView.setVisibility(screen.categories.isEmpty() ? View.VISIBLE : View.GONE);
        return true;
    }
}
