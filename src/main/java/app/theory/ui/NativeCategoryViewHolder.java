/*
 * Holds a category row with an ad slot for ContentListAdapter. Besides the image, title and
 * article-count views, it keeps the ad placeholder frame for the code that binds the row. A click
 * on the row calls openCategory with the holder's adapter position read at click time.
 */
package app.theory.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.ContractLawBook.R;

import app.style.AppFonts;

public final class NativeCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ContentListAdapter adapter;
    public final FrameLayout adPlaceholder;
    public final ImageView image;
    public final TextView title;
    public final TextView description;

    public NativeCategoryViewHolder(ContentListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.image = (ImageView) view.findViewById(R.id.imageView2);
        this.title = (TextView) view.findViewById(R.id.textView1);
        this.title.setTypeface(AppFonts.primary(adapter.activity));
        this.description = (TextView) view.findViewById(R.id.nbArticles);
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(AppFonts.secondary(adapter.activity));
        view.setOnClickListener(this);
        // The placeholder exists only in this row's layout, which is why CategoryViewHolder has no
        // such field.
        this.adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
    }

    @Override
    public final void onClick(View v) {
        // A null clickListener ignores the click; a non-null one must be a CategoryClickListener,
        // or a ClassCastException is thrown.
        CategoryClickListener listener = (CategoryClickListener) adapter.clickListener;
        if (listener != null) {
            int position = getAdapterPosition();
            listener.openCategory(position);
        }
    }
}
