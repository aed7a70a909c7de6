/*
 * Holds one article row that also carries a native ad. It caches the image, title and description
 * views and the ad placeholder frame, applies the app fonts when created, and forwards a tap on
 * the whole row to the adapter's click listener with the row's position.
 */
package app.theory.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.ContractLawBook.R;

import androidx.recyclerview.widget.RecyclerView;

import app.style.AppFonts;

import theorylist.ContentClickListener;

public final class NativeArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ContentListAdapter adapter;
    public final FrameLayout adPlaceholder;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public NativeArticleViewHolder(ContentListAdapter contentListAdapter, View view) {
        super(view);
        this.adapter = contentListAdapter;
        this.image = (ImageView) view.findViewById(R.id.imageView1);
        this.title = (TextView) view.findViewById(R.id.textView1);
        this.title.setTypeface(AppFonts.primary(contentListAdapter.activity));
        this.description = (TextView) view.findViewById(R.id.description);
        this.description.setTypeface(AppFonts.secondary(contentListAdapter.activity));
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(AppFonts.secondary(contentListAdapter.activity));
        view.setOnClickListener(this);
        // ContentListAdapter passes this frame to AdsManager.loadNativeAd when it binds the row.
        this.adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
    }

    @Override
    public final void onClick(View view) {
        // The cast fails if clickListener holds some other type. Null means no listener has been
        // set, and the tap is ignored.
        ContentClickListener itemClickListener = (ContentClickListener) this.adapter.clickListener;
        if (itemClickListener == null) {
            return;
        }
        // getPosition() gives the holder's position, which is also the item's index in items
        // because ad rows take item positions instead of adding new ones.
        itemClickListener.openDetail(getPosition());
    }
}
