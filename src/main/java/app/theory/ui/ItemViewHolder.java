/*
 * Caches the four child views of an item_view row, looked up once by id, so that ItemListAdapter
 * can rebind recycled rows without searching the view tree again.
 */
package app.theory.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.ContractLawBook.R;

public final class ItemViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView description;
    public final TextView detail;

    public ItemViewHolder(View view) {
        this.image = view.findViewById(R.id.imageView1);
        this.title = view.findViewById(R.id.textView1);
        this.description = view.findViewById(R.id.description);
        this.detail = view.findViewById(R.id.textView2);
    }
}
