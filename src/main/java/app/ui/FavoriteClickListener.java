/*
 * Tapped positions index activity.favorites directly, so that list must hold exactly the rows on
 * show, in their order; FavoriteSearchListener replaces it with each filtered list for that
 * reason. The intent carries the article's id, detail HTML and title, plus favorite set to true.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valrebex.ContractLawBook.DetailArtikel;
import com.valrebex.ContractLawBook.ListSimpan;

import model.ArticleItem;

/**
 * Row clicks of ListSimpan (kind 1): opens the tapped saved article in DetailArtikel, marked as a
 * favourite.
 */
public final class FavoriteClickListener implements AdapterView.OnItemClickListener {
    public final ListSimpan activity;
    public final int kind;

    public FavoriteClickListener(ListSimpan activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position past the end of favorites would throw here, so the adapter and the list must
        // be swapped together.
        ArticleItem item = (ArticleItem) activity.favorites.get(position);
        Intent intent = new Intent(activity, DetailArtikel.class);
        intent.putExtra("id", item.id);
        intent.putExtra("detail", item.detail);
        intent.putExtra("title", item.title);
        intent.putExtra("favorite", true);
        activity.startActivity(intent);
    }
}
