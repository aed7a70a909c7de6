/*
 * Feeds a RecyclerView either category rows (kind 0, items are CategoryItem) or article rows (any
 * other kind, items are ArticleItem), and turns positions 0, 4, …, 36 into rows that also carry a
 * native ad. getItemViewType picks the row type, onCreateViewHolder inflates the matching layout
 * and holder class, and onBindViewHolder fills in the image, title and description, starts ad
 * loading for ad rows and sets the staggered-grid span. Each bind of a category row counts that
 * category's articles through a new ArticleDatabaseHelper. NativeArticleViewHolder routes clicks
 * through the public clickListener field, which stays null until it is set from outside.
 */
package app.theory.ui;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valrebex.ContractLawBook.AdsBro.AdapterStatusLogger;
import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;
import com.valrebex.ContractLawBook.AdsBro.NativeAdLoadedListener;
import com.valrebex.ContractLawBook.AdsBro.SilentAdListener;
import com.valrebex.ContractLawBook.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.google.android.gms.internal.ads.OptionsParcel;

import com.google.android.gms.internal.ads.Logger;

import app.ads.AdsManager;

import com.google.android.gms.ads.NativeAdLoader;
import com.google.android.gms.ads.NativeAdLoaderBuilder;

import database.ArticleDatabaseHelper;

import model.ArticleItem;
import model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

import com.google.android.gms.ads.AdRequestOptions;

public final class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * A raw list whose element type must match kind, because binding casts each element to
     * CategoryItem or ArticleItem; a wrong type fails with a ClassCastException at bind time.
     */
    public final List items;
    /**
     * 0 selects category rows; every other value selects article rows, in each switch below.
     */
    public final int kind;
    /**
     * Set from outside; on click, article rows cast it to ContentClickListener and category rows
     * to CategoryClickListener, and a null value makes clicks do nothing.
     */
    public Object clickListener;

    /**
     * Keeps a reference to the given list rather than a copy, so any later change to that list is
     * what binding reads.
     */
    public ContentListAdapter(Activity activity, ArrayList items, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the plain list size, because ad rows reuse the positions of real
        // items instead of being inserted between them.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    // Every fourth position among the first forty holds a native ad (view type 1)
    @Override
    public final int getItemViewType(int position) {
        switch (this.kind) {
            case 0:
                // A null item never becomes an ad row, even at a multiple of four. Example:
                // position 8 with an item returns 1, position 9 returns 0, and position 40 returns
                // 0 because the loop stops at 36.
                if (this.items.get(position) != null) {
                    for (int i = 0; i < 40; i += 4) {
                        if (position == i) {
                            return 1;
                        }
                    }
                }
                return 0;
            default:
                if (this.items.get(position) != null) {
                    for (int i = 0; i < 40; i += 4) {
                        if (position == i) {
                            return 1;
                        }
                    }
                }
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // Starts true and is cleared only for ad rows, so in both branches regular rows end up
        // spanning every column.
        boolean fullSpan = true;
        switch (this.kind) {
            case 0:
                // Glide requests below are made with the application context rather than the
                // activity.
                Application application = (Application) this.activity.getApplicationContext();
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                if (holder instanceof NativeCategoryViewHolder) {
                    NativeCategoryViewHolder nativeCategoryViewHolder = (NativeCategoryViewHolder) holder;
                    // The ad row adds centerCrop() to its options, which the plain category row does
                    // not.
                    RequestOptions imageOptions = new RequestOptions().centerCrop().diskCacheStrategy(cacheStrategy);
                    String imagePath = ((CategoryItem) this.items.get(position)).imagePath;
                    boolean startsWithHttp = imagePath.startsWith("http://");
                    ImageView imageView = nativeCategoryViewHolder.image;
                    if (startsWithHttp || imagePath.startsWith("https://")) {
                        RequestManager requestManager = Glide.with(application);
                        requestManager.load(imagePath).apply(imageOptions).into(imageView);
                    } else {
                        RequestManager requestManager = Glide.with(application);
                        String assetPath = "file:///android_asset/".concat(imagePath);
                        requestManager.load(assetPath).apply(imageOptions).into(imageView);
                    }
                    String title = ((CategoryItem) this.items.get(position)).title.trim();
                    nativeCategoryViewHolder.title.setText(title);
                    // The helper is opened for this one bind and closed by try-with-resources; the
                    // count is the size of the list returned for this category's id, formatted
                    // into the nb_articles string.
                    try (ArticleDatabaseHelper databaseHelper = new ArticleDatabaseHelper(this.activity)) {
                        int articleCount = databaseHelper.getArticlesByCategory(((CategoryItem) this.items.get(position)).categoryId).size();
                        String countText = this.activity.getResources().getString(R.string.nb_articles, Integer.valueOf(articleCount));
                        nativeCategoryViewHolder.description.setText(countText);
                    }
                    String adUnitId = this.activity.getString(R.string.admob_native_id);
                    // Replaces the shared AdsManager.adHelper on every ad row bind; the load
                    // request below reads from this new instance.
                    AdsManager.adHelper = new GDPRHelper(this.activity);
                    // MobileAds is initialized on every ad row bind, before the loader is built.
                    MobileAds.initialize(this.activity, new AdapterStatusLogger(2));
                    // The loaded native ad goes to NativeAdLoadedListener, which receives this
                    // row's adPlaceholder frame.
                    NativeAdLoaderBuilder adLoaderBuilder = new NativeAdLoaderBuilder(this.activity, adUnitId);
                    adLoaderBuilder.setLoadedListener(new NativeAdLoadedListener(this.activity, nativeCategoryViewHolder.adPlaceholder, 2));
                    AdRequestOptions adRequestOptions = new AdRequestOptions(1);
                    AdRequestOptions adRequestOptions2 = new AdRequestOptions(adRequestOptions);
                    try {
                        // Options are set through a remote service; a RemoteException is only
                        // logged as a warning, and the load still goes ahead without these
                        // options.
                        adLoaderBuilder.service.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new OptionsParcel(adRequestOptions2), false, 0, 0, false));
                    } catch (RemoteException e) {
                        Logger.warn("Failed to specify native ad options", e);
                    }
                    adLoaderBuilder.setAdListener(new SilentAdListener(0));
                    NativeAdLoader adLoader = adLoaderBuilder.build();
                    // The request comes from the freshly created adHelper and uses its consent
                    // status, so each ad row bind issues its own load request.
                    adLoader.load(AdsManager.adHelper.getAdRequest(AdsManager.adHelper.getConsentStatus()));
                } else if (holder instanceof CategoryViewHolder) {
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(cacheStrategy);
                    String imagePath = ((CategoryItem) this.items.get(position)).imagePath;
                    boolean startsWithHttp = imagePath.startsWith("http://");
                    ImageView imageView = categoryViewHolder.image;
                    if (startsWithHttp || imagePath.startsWith("https://")) {
                        RequestManager requestManager = Glide.with(application);
                        requestManager.load(imagePath).apply(imageOptions).into(imageView);
                    } else {
                        RequestManager requestManager = Glide.with(application);
                        String assetPath = "file:///android_asset/".concat(imagePath);
                        requestManager.load(assetPath).apply(imageOptions).into(imageView);
                    }
                    String title = ((CategoryItem) this.items.get(position)).title.trim();
                    categoryViewHolder.title.setText(title);
                    int articleCount;
                    // Gives the same count as the ad row, but the string is formatted after the
                    // helper has closed.
                    try (ArticleDatabaseHelper databaseHelper = new ArticleDatabaseHelper(this.activity)) {
                        articleCount = databaseHelper.getArticlesByCategory(((CategoryItem) this.items.get(position)).categoryId).size();
                    }
                    String countText = this.activity.getResources().getString(R.string.nb_articles, Integer.valueOf(articleCount));
                    categoryViewHolder.description.setText(countText);
                }
                // Only regular rows span the full width
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Example: position 4 is type 1, so fullSpan becomes false; position 5 is type 0
                // and stays full span.
                if (getItemViewType(position) != 0) {
                    fullSpan = false;
                }
                layoutParams.setFullSpan(fullSpan);
                return;
            default:
                if (holder instanceof NativeArticleViewHolder) {
                    NativeArticleViewHolder nativeArticleViewHolder = (NativeArticleViewHolder) holder;
                    // Resource lookup by the "drawable/name" form. An unknown name makes
                    // getIdentifier return 0, which is then passed to ContextCompat.getDrawable.
                    Drawable drawable = ContextCompat.getDrawable(this.activity, this.activity.getResources().getIdentifier("drawable/" + ((ArticleItem) this.items.get(position)).imageName, null, this.activity.getPackageName()));
                    nativeArticleViewHolder.image.setImageDrawable(drawable);
                    String title = ((ArticleItem) this.items.get(position)).title.trim();
                    nativeArticleViewHolder.title.setText(title);
                    // Jsoup parses the stored HTML and body().text() keeps only its visible text,
                    // so no tags appear in the description.
                    String summary = Jsoup.parse(((ArticleItem) this.items.get(position)).content).body().text();
                    nativeArticleViewHolder.description.setText(summary);
                    String adUnitId = this.activity.getString(R.string.admob_native_id);
                    // Article ad rows hand loading to AdsManager with this row's placeholder
                    // frame, unlike the inline loader used for category ad rows.
                    AdsManager.loadNativeAd(this.activity, nativeArticleViewHolder.adPlaceholder, adUnitId);
                } else {
                    // Any holder that is not a NativeArticleViewHolder is cast to
                    // ArticleViewHolder; for article kinds onCreateViewHolder creates only these
                    // two holder classes.
                    ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
                    Drawable drawable = ContextCompat.getDrawable(this.activity, this.activity.getResources().getIdentifier("drawable/" + ((ArticleItem) this.items.get(position)).imageName, null, this.activity.getPackageName()));
                    articleViewHolder.image.setImageDrawable(drawable);
                    String title = ((ArticleItem) this.items.get(position)).title.trim();
                    articleViewHolder.title.setText(title);
                    String summary = Jsoup.parse(((ArticleItem) this.items.get(position)).content).body().text();
                    articleViewHolder.description.setText(summary);
                }
                // Same span rule and the same layout manager requirement as for category rows.
                StaggeredGridLayoutManager.LayoutParams articleLayoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (getItemViewType(position) != 0) {
                    fullSpan = false;
                }
                articleLayoutParams.setFullSpan(fullSpan);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.kind) {
            case 0:
                // viewType 1 comes from getItemViewType. The row is inflated with attachToRoot
                // false because RecyclerView attaches it itself.
                if (viewType == 1) {
                    View adRowView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_native_list_kategori, recyclerView, false);
                    return new NativeCategoryViewHolder(this, adRowView);
                }
                View categoryRowView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_teori_list_kategori, recyclerView, false);
                return new CategoryViewHolder(this, categoryRowView);
            default:
                // Article kinds use their own pair of layouts: a native ad layout for type 1 and a
                // plain article layout otherwise.
                if (viewType == 1) {
                    View adRowView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_native_list_artikel, recyclerView, false);
                    return new NativeArticleViewHolder(this, adRowView);
                }
                View articleRowView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_list_artikel, recyclerView, false);
                return new ArticleViewHolder(this, articleRowView);
        }
    }
}
