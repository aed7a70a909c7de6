/*
 * Holds the views of an ArticleAdapter ad row: image, title and description are looked up once,
 * and fonts come from the adapter's activity. It sets no click listener itself, because
 * ArticleAdapter attaches one on each bind.
 */
package app.theory.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.ContractLawBook.R;

import app.style.AppFonts;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView description;

    public NativeAdViewHolder(ArticleAdapter adapter, View view) {
        super(view);
        this.image = (ImageView) view.findViewById(R.id.imageView1);
        this.title = (TextView) view.findViewById(R.id.textView1);
        this.title.setTypeface(AppFonts.primary(adapter.activity));
        this.description = (TextView) view.findViewById(R.id.description);
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(AppFonts.secondary(adapter.activity));
    }
}
