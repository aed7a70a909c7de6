package app.theory.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.ContractLawBook.R;

import app.style.AppFonts;

import theorylist.ContentClickListener;

/**
 * Holder for plain article rows (view type 0). Views are looked up once, and fonts come from the
 * adapter's activity.
 * It serves ArticleAdapter, which sets the row's click listener when binding, and
 * ContentListAdapter, whose rows handle their click here.
 */
public final class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** The ContentListAdapter whose rows this holder serves; null for ArticleAdapter rows. */
    public final ContentListAdapter adapter;
    public final ImageView image;
    public final TextView title;
    public final TextView description;

    public ArticleViewHolder(ArticleAdapter adapter, View view) {
        super(view);
        this.adapter = null;
        this.image = (ImageView) view.findViewById(R.id.imageView1);
        this.title = (TextView) view.findViewById(R.id.textView1);
        this.title.setTypeface(AppFonts.primary(adapter.activity));
        this.description = (TextView) view.findViewById(R.id.description);
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(AppFonts.secondary(adapter.activity));
    }

    /**
     * Plain article row; the fonts are applied once here, not on every bind.
     */
    public ArticleViewHolder(ContentListAdapter contentListAdapter, View view) {
        super(view);
        this.adapter = contentListAdapter;
        this.image = (ImageView) view.findViewById(R.id.imageView1);
        this.title = (TextView) view.findViewById(R.id.textView1);
        this.title.setTypeface(AppFonts.primary(contentListAdapter.activity));
        this.description = (TextView) view.findViewById(R.id.description);
        this.description.setTypeface(AppFonts.secondary(contentListAdapter.activity));
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(AppFonts.secondary(contentListAdapter.activity));
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A null listener leaves clicks ignored; any non-null listener must be a
        // ContentClickListener or the cast throws.
        ContentClickListener itemClickListener = (ContentClickListener) this.adapter.clickListener;
        if (itemClickListener == null) {
            return;
        }
        itemClickListener.openDetail(getPosition());
    }
}
