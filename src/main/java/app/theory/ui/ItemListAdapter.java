/*
 * Binds a list of ArticleItem entries to a list view through BaseAdapter, and each row shows the
 * article's drawable, trimmed title and HTML-stripped content. The constructor loads two typefaces
 * from assets once, and every row reuses them. getView reuses a recycled row when it gets one,
 * reading that row's ItemViewHolder from the view tag, and otherwise inflates a new row with a new
 * holder.
 */
package app.theory.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valrebex.ContractLawBook.R;

import java.util.List;

import androidx.core.content.ContextCompat;

import model.ArticleItem;

import org.jsoup.Jsoup;

public final class ItemListAdapter extends BaseAdapter {
    public final Context context;
    public final Typeface lightTypeface;
    public final Typeface boldTypeface;
    public final List items;

    public ItemListAdapter(Context context, List list) {
        this.context = context;
        this.items = list;

        // Loading here instead of in getView avoids reading the font files for every row. A
        // missing asset makes createFromAsset throw at construction time.
        lightTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The article's own id serves as the row id, so the list must contain only ArticleItem
        // elements.
        return ((ArticleItem) this.items.get(position)).id;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Context context = this.context;
        ItemViewHolder itemViewHolder;
        // A null view means no recycled row is available. The holder is stored in the tag so that
        // later calls skip the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_view, viewGroup, false);
            itemViewHolder = new ItemViewHolder(view);
            view.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) view.getTag();
        }
        ArticleItem articleItem = (ArticleItem) this.items.get(position);
        ImageView imageView = itemViewHolder.image;
        // Here the name is looked up with type "drawable", unlike the "drawable/" prefix in
        // ContentListAdapter; an unknown name gives id 0.
        imageView.setImageDrawable(ContextCompat.getDrawable(context, context.getResources().getIdentifier(articleItem.imageName, "drawable", context.getPackageName())));

        itemViewHolder.title.setTypeface(this.boldTypeface);
        itemViewHolder.title.setText(articleItem.title.trim());
        itemViewHolder.description.setTypeface(this.boldTypeface);
        // Jsoup reduces the stored HTML content to its plain body text.
        itemViewHolder.description.setText(Jsoup.parse(articleItem.content).body().text());
        // Only the typeface of detail is set here; its text is never assigned in this adapter.
        itemViewHolder.detail.setTypeface(this.lightTypeface);
        return view;
    }
}
