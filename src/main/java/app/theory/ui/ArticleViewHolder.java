package app.theory.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.ContractLawBook.R;

import app.list.ListViewHolder;
import app.style.AppFonts;

/**
 * Holder for plain article rows (view type 0). Views are looked up once, and fonts come from the
 * adapter's activity.
 */
public final class ArticleViewHolder extends ListViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView description;

    public ArticleViewHolder(ArticleAdapter adapter, View view) {
        super(view);
        this.image = (ImageView) view.findViewById(R.id.imageView1);
        this.title = (TextView) view.findViewById(R.id.textView1);
        this.title.setTypeface(AppFonts.primary(adapter.activity));
        this.description = (TextView) view.findViewById(R.id.description);
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(AppFonts.secondary(adapter.activity));
    }
}
