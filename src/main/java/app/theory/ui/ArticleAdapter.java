/*
 * Shows ArticleItem rows in a RecyclerView, with some positions drawn as native-ad rows that still
 * show their article. getItemViewType picks the row kind, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder fills the image, the trimmed title and an
 * HTML-stripped description, then attaches a MenuClickListener that reports clicks to
 * clickListener. Both row kinds read items.get(position), so ad rows do not shift article indexes.
 */
package app.theory.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.ContractLawBook.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdsManager;
import model.ArticleItem;

import org.jsoup.Jsoup;

public final class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives openArticle(position) through MenuClickListener; while null, row clicks do nothing.
     */
    public ArticleClickListener clickListener;
    public final Activity activity;
    /**
     * Raw list of ArticleItem whose size is the row count and whose index equals the adapter
     * position for both row kinds.
     */
    public final List items;

    public ArticleAdapter(Activity activity, ArrayList arrayList) {
        this.activity = activity;
        // The caller's list is kept by reference, so later changes to it show up once the adapter
        // is notified.
        this.items = arrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;

            ArticleItem item = (ArticleItem) this.items.get(position);

            // loadImage shows a fallback icon when the image file is missing.
            loadImage(item.imagePath, nativeAdViewHolder.image);
            String title = item.title.trim();
            nativeAdViewHolder.title.setText(title);

            // Jsoup parses the HTML content, and body().text() keeps only the visible text, so
            // "<p>Offer</p>" is shown as "Offer".
            String description = Jsoup.parse(item.content).body().text();
            nativeAdViewHolder.description.setText(description);
            // The listener holds the holder rather than the position, so the position is resolved
            // when the row is clicked.
            MenuClickListener menuClickListener = new MenuClickListener(this, 0, holder);
            View view = nativeAdViewHolder.itemView;
            view.setOnClickListener(menuClickListener);
            // The ad is requested again on every bind of this row, into the ad layout's
            // placeholder frame, using the ad unit id from resources.
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
            AdsManager.loadNativeAd(this.activity, frameLayout, this.activity.getString(R.string.admob_native_id));
        } else {
            ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;

            ArticleItem item = (ArticleItem) this.items.get(position);
            loadImage(item.imagePath, articleViewHolder.image);

            String title = item.title.trim();
            articleViewHolder.title.setText(title);

            String description = Jsoup.parse(item.content).body().text();
            articleViewHolder.description.setText(description);

            // Kind 1 is handled exactly like kind 0 in MenuClickListener.
            MenuClickListener menuClickListener = new MenuClickListener(this, 1, holder);
            View view = articleViewHolder.itemView;
            view.setOnClickListener(menuClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Type 1 comes from getItemViewType for ad positions; any other value gets the plain
        // article layout.
        if (viewType == 1) {
            return new NativeAdViewHolder(this, from.inflate(R.layout.item_view_native_list_artikel, recyclerView, false));
        }
        return new ArticleViewHolder(this, from.inflate(R.layout.item_list_artikel, recyclerView, false));
    }

    /**
     * Both branches set the ImageView, so a recycled row never keeps its old picture; Glide is
     * used only when the file exists on disk.
     */
    public final void loadImage(String path, ImageView imageView) {
        File file = new File(path);
        if (file.exists()) {
            RequestManager requestManager = Glide.with(this.activity);
            requestManager.load(file).into(imageView);
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.icon1));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // every fourth of the first 40 positions shows a native ad
        if (this.items.get(position) != null) {
            // Only positions 0, 4, …, 36 return 1: position 8 gives 1, while 5 and 40 give 0; a
            // null item at those positions also gives 0.
            for (int adPosition = 0; adPosition < 40; adPosition += 4) {
                if (position == adPosition) {
                    return 1;
                }
            }
        }
        return 0;
    }
}
