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

import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valrebex.ContractLawBook.AdsBro.AdapterStatusLogger;
import com.valrebex.ContractLawBook.AdsBro.NativeAdLoadedListener;
import com.valrebex.ContractLawBook.AdsBro.SilentAdListener;
import com.valrebex.ContractLawBook.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import adservice.OptionsParcel;

import h4.Logger;

import app.ads.AdsManager;

import adloader.NativeAdLoader;
import adloader.NativeAdLoaderBuilder;

import database.ArticleDatabaseHelper;

import model.ArticleItem;
import model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

import options.AdRequestOptions;

/**
 * Binds categories (kind 0) or articles (any other kind) into one list, with every fourth row
 * among the first forty being a native ad row that still shows its item's data.
 */
public final class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for image loading, string lookups, database access and as the context for each ad
     * request.
     */
    public final Activity activity;
    /**
     * Raw list: items are cast to CategoryItem when kind is 0 and to ArticleItem otherwise, so the
     * contents must match kind.
     */
    public final List items;
    public final int kind;
    /**
     * Set from outside; on click, article rows cast it to ContentClickListener and then to
     * SearchTheoryActivity, category rows to CategoryClickListener and then to ListKategori, and a
     * null value makes clicks do nothing.
     */
    public Object clickListener;

    public ContentListAdapter(Activity activity, ArrayList items, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same size; the ad rows replace items rather than being
        // inserted, so the count equals the list size.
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
        // Positions 0, 4, 8 ... 36 give type 1, which means at most ten ad rows; from 40 onward
        // every row is type 0. A null item at an ad position falls back to type 0.
        switch (this.kind) {
            case 0:
                if (this.items.get(position) != null) {
                    // Linear scan equivalent to position < 40 && position % 4 == 0, for example
                    // position 12 gives 1 and position 14 gives 0.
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
        boolean fullSpan = true;
        switch (this.kind) {
            case 0:
                Application application = (Application) this.activity.getApplicationContext();
                // The same caching strategy is used for the images of both holder kinds.
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                if (holder instanceof NativeCategoryViewHolder) {
                    NativeCategoryViewHolder nativeCategoryViewHolder = (NativeCategoryViewHolder) holder;
                    // The ad row adds centerCrop() to its options, which the plain category row does
                    // not.
                    RequestOptions imageOptions = new RequestOptions().centerCrop().diskCacheStrategy(cacheStrategy);
                    String imagePath = ((CategoryItem) this.items.get(position)).imagePath;
                    boolean startsWithHttp = imagePath.startsWith("http://");
                    ImageView imageView = nativeCategoryViewHolder.image;
                    // Remote URLs are loaded as they are; any other path is treated as relative to
                    // the APK assets folder.
                    if (startsWithHttp || imagePath.startsWith("https://")) {
                        RequestManager requestManager = Glide.with(application);
                        requestManager.load(imagePath).apply(imageOptions).into(imageView);
                    } else {
                        RequestManager requestManager = Glide.with(application);
                        String assetPath = "file:///android_asset/".concat(imagePath);
                        requestManager.load(assetPath).apply(imageOptions).into(imageView);
                    }
                    String title = ((CategoryItem) this.items.get(position)).title.trim();
                    TextView textView = nativeCategoryViewHolder.title;
                    textView.setText(title);
                    // A new helper is opened and closed on every bind, so each scroll that rebinds
                    // this row queries the database again.
                    try (ArticleDatabaseHelper databaseHelper = new ArticleDatabaseHelper(this.activity)) {
                        int articleCount = databaseHelper.getArticlesByCategory(((CategoryItem) this.items.get(position)).categoryId).size();
                        String countText = this.activity.getResources().getString(R.string.nb_articles, Integer.valueOf(articleCount));
                        TextView textView2 = nativeCategoryViewHolder.description;
                        textView2.setText(countText);
                    }
                    String adUnitId = this.activity.getString(R.string.admob_native_id);
                    // Replaces the shared AdsManager.adHelper on every ad row bind; the load
                    // request below reads from this new instance.
                    AdsManager.adHelper = new GDPRHelper(this.activity);
                    // MobileAds initialisation runs again on each bind of an ad row.
                    MobileAds.initialize(this.activity, new AdapterStatusLogger(2));
                    NativeAdLoaderBuilder adLoaderBuilder = new NativeAdLoaderBuilder(this.activity, adUnitId);
                    // The loaded native ad is placed into this row's placeholder frame.
                    adLoaderBuilder.setLoadedListener(new NativeAdLoadedListener(this.activity, nativeCategoryViewHolder.adPlaceholder, 2));
                    AdRequestOptions adRequestOptions = new AdRequestOptions(1);
                    AdRequestOptions adRequestOptions2 = new AdRequestOptions(adRequestOptions);
                    // The options are sent across a Binder call, so a RemoteException is only
                    // logged and the ad still loads with default options.
                    try {
                        adLoaderBuilder.service.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new OptionsParcel(adRequestOptions2), false, 0, 0, false));
                    } catch (RemoteException e) {
                        Logger.warn("Failed to specify native ad options", e);
                    }
                    adLoaderBuilder.setAdListener(new SilentAdListener(0));
                    NativeAdLoader adLoader = adLoaderBuilder.build();
                    // Fires a new ad request each time this row is bound, including rebinds after
                    // scrolling.
                    adLoader.load(AdsManager.adHelper.getAdRequest(AdsManager.adHelper.getConsentStatus()));
                } else if (holder instanceof CategoryViewHolder) {
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    RequestOptions imageOptions2 = new RequestOptions().diskCacheStrategy(cacheStrategy);
                    String imagePath2 = ((CategoryItem) this.items.get(position)).imagePath;
                    boolean startsWithHttp2 = imagePath2.startsWith("http://");
                    ImageView imageView2 = categoryViewHolder.image;
                    if (startsWithHttp2 || imagePath2.startsWith("https://")) {
                        RequestManager requestManager = Glide.with(application);
                        requestManager.load(imagePath2).apply(imageOptions2).into(imageView2);
                    } else {
                        RequestManager requestManager = Glide.with(application);
                        String assetPath2 = "file:///android_asset/".concat(imagePath2);
                        requestManager.load(assetPath2).apply(imageOptions2).into(imageView2);
                    }
                    String title2 = ((CategoryItem) this.items.get(position)).title.trim();
                    TextView textView3 = categoryViewHolder.title;
                    textView3.setText(title2);
                    int articleCount2;
                    try (ArticleDatabaseHelper databaseHelper = new ArticleDatabaseHelper(this.activity)) {
                        articleCount2 = databaseHelper.getArticlesByCategory(((CategoryItem) this.items.get(position)).categoryId).size();
                    }
                    String countText2 = this.activity.getResources().getString(R.string.nb_articles, Integer.valueOf(articleCount2));
                    TextView textView4 = categoryViewHolder.description;
                    textView4.setText(countText2);
                }
                // Only regular rows span the full width
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Ad rows (type 1) are set to single span and regular rows to full span.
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
                    ImageView imageView3 = nativeArticleViewHolder.image;
                    imageView3.setImageDrawable(drawable);
                    String title3 = ((ArticleItem) this.items.get(position)).title.trim();
                    TextView textView5 = nativeArticleViewHolder.title;
                    textView5.setText(title3);
                    // Shows the article HTML as plain text by keeping only the body's text.
                    String summary = Jsoup.parse(((ArticleItem) this.items.get(position)).content).body().text();
                    TextView textView6 = nativeArticleViewHolder.description;
                    textView6.setText(summary);
                    String adUnitId2 = this.activity.getString(R.string.admob_native_id);
                    Activity activity = this.activity;
                    // The article ad row goes through AdsManager.loadNativeAd, whereas the
                    // category ad row builds its loader inline.
                    AdsManager.loadNativeAd(activity, nativeArticleViewHolder.adPlaceholder, adUnitId2);
                } else {
                    // Any holder that is not the native type is assumed to be an
                    // ArticleViewHolder, so a category holder here would throw ClassCastException.
                    ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
                    Drawable drawable2 = ContextCompat.getDrawable(this.activity, this.activity.getResources().getIdentifier("drawable/" + ((ArticleItem) this.items.get(position)).imageName, null, this.activity.getPackageName()));
                    ImageView imageView4 = articleViewHolder.image;
                    imageView4.setImageDrawable(drawable2);
                    String title4 = ((ArticleItem) this.items.get(position)).title.trim();
                    TextView textView7 = articleViewHolder.title;
                    textView7.setText(title4);
                    String summary2 = Jsoup.parse(((ArticleItem) this.items.get(position)).content).body().text();
                    TextView textView8 = articleViewHolder.description;
                    textView8.setText(summary2);
                }
                StaggeredGridLayoutManager.LayoutParams layoutParams2 = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (getItemViewType(position) != 0) {
                    fullSpan = false;
                }
                layoutParams2.setFullSpan(fullSpan);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The layout is chosen by kind and view type and must match the holder that
        // onBindViewHolder expects for the same kind.
        switch (this.kind) {
            case 0:
                if (viewType == 1) {
                    View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_native_list_kategori, recyclerView, false);
                    return new NativeCategoryViewHolder(this, itemView);
                }
                View itemView2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_teori_list_kategori, recyclerView, false);
                return new CategoryViewHolder(this, itemView2);
            default:
                if (viewType == 1) {
                    View itemView3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_native_list_artikel, recyclerView, false);
                    return new NativeArticleViewHolder(this, itemView3);
                }
                View itemView4 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_list_artikel, recyclerView, false);
                return new ArticleViewHolder(this, itemView4);
        }
    }
}
