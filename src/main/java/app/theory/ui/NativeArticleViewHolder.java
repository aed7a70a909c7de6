package app.theory.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.ContractLawBook.R;
import com.valrebex.ContractLawBook.SearchTheoryActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.style.AppFonts;

import theorylist.ContentClickListener;

/**
 * Article row that also hosts a native ad in adPlaceholder, filled by ContentListAdapter when the
 * row is bound.
 */
public final class NativeArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ContentListAdapter adapter;
    public final FrameLayout adPlaceholder;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public NativeArticleViewHolder(ContentListAdapter contentListAdapter, View view) {
        super(view);
        this.adapter = contentListAdapter;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView1);
        this.image = imageView;
        TextView textView = (TextView) view.findViewById(R.id.textView1);
        this.title = textView;
        textView.setTypeface(AppFonts.primary(contentListAdapter.activity));
        TextView textView2 = (TextView) view.findViewById(R.id.description);
        this.description = textView2;
        Activity activity = contentListAdapter.activity;
        textView2.setTypeface(AppFonts.secondary(activity));
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(AppFonts.secondary(activity));
        view.setOnClickListener(this);
        this.adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
    }

    @Override
    public final void onClick(View view) {
        // The listener is read on every click, so it may be set or changed after the holder is
        // created.
        ContentClickListener itemClickListener = (ContentClickListener) this.adapter.clickListener;
        if (itemClickListener == null) {
            return;
        }
        ((SearchTheoryActivity) itemClickListener).openDetail(getPosition());
    }
}
