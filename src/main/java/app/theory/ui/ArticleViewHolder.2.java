package app.theory.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.ContractLawBook.R;
import com.valrebex.ContractLawBook.SearchTheoryActivity;

import recycler.ListItemHolder;

import typefaces.Typefaces;

/**
 * Plain article row; the fonts are applied once here, not on every bind.
 */
public final class ArticleViewHolder extends ListItemHolder implements View.OnClickListener {

    public final ContentListAdapter adapter;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public ArticleViewHolder(ContentListAdapter contentListAdapter, View view) {
        super(view);
        this.adapter = contentListAdapter;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView1);
        this.image = imageView;
        TextView textView = (TextView) view.findViewById(R.id.textView1);
        this.title = textView;
        textView.setTypeface(Typefaces.titleFont(contentListAdapter.activity));
        TextView textView2 = (TextView) view.findViewById(R.id.description);
        this.description = textView2;
        Activity activity = contentListAdapter.activity;
        textView2.setTypeface(Typefaces.bodyFont(activity));
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(Typefaces.bodyFont(activity));
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A null listener leaves clicks ignored; any non-null listener must be a
        // SearchTheoryActivity or the cast throws.
        ItemClickListener itemClickListener = (ItemClickListener) this.adapter.listener;
        if (itemClickListener == null) {
            return;
        }
        ((SearchTheoryActivity) itemClickListener).openDetail(getPosition());
    }
}
