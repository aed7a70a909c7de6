/*
 * Displays one article passed in through the launching intent. The HTML body is wrapped in a page
 * and shown in a WebView at one of five saved font sizes, while a plain-text copy is kept for
 * text-to-speech. If the article database file is missing, the bundled copy is first written from
 * assets. Menu actions toggle reading aloud and add or remove the article's id in the favorite
 * table, and the favorite icon is set from the intent or that table when the menu is built. Banner
 * and native ads are requested during creation, and speech is shut down on stop and on destroy.
 */
package com.valrebex.ContractLawBook;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;

import app.ads.AdsManager;

import androidx.core.content.ContextCompat;

import com.valrebex.ContractLawBook.AdsBro.AdapterStatusLogger;
import com.valrebex.ContractLawBook.AdsBro.AdsHelper;
import com.valrebex.ContractLawBook.AdsBro.NativeAdLoadedListener;
import com.valrebex.ContractLawBook.AdsBro.SilentAdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import app.ui.FontSizePreferences;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import database.ArticleDatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.OptionsParcel;

import com.google.android.gms.internal.ads.Logger;

import app.ui.LoadUrlWebViewClient;
import app.ui.FontSizeClickListener;
import app.ui.SpeechInitListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import com.google.android.gms.ads.AdRequestOptions;
import com.google.android.gms.ads.NativeAdLoader;
import com.google.android.gms.ads.NativeAdLoaderBuilder;

import app.theory.ui.ItemListAdapter;

public class DetailArtikel extends AppCompatActivity {

    public WebView     webView;
    public String      unusedText, articleContent;
    public Menu        optionsMenu;
    public boolean     unusedFlag = false;
    /**
     * Id from the "id" extra, 0 when absent; it is the key for rows in the favorite table.
     */
    public int         articleId;
    /**
     * Tracks whether a favorite row exists for articleId; onCreateOptionsMenu sets it, the
     * favorite action flips it, and its value decides between insert and delete.
     */
    public boolean     isFavorite = false;
    public FontSizePreferences fontSizePrefs;
    /**
     * Null whenever no engine is live; stopSpeech resets it to null, so the next read action
     * builds a fresh engine.
     */
    public TextToSpeech textToSpeech;
    /**
     * Decides the read item's title and whether the next press stops speech or starts it.
     */
    public boolean     isSpeaking = false;
    public MenuItem readMenuItem;
    public ArticleDatabaseHelper dbHelper;
    /**
     * Filled from the database at the end of onCreate; the read action does nothing until it is
     * non-null, so an early return in onCreate leaves reading disabled.
     */
    public ArrayList relatedArticles;
    public String      selectedFontSize;
    public boolean     ttsInstallRequested = false;
    /**
     * US English, built from separate language and country arguments.
     */
    public final Locale localeID = new Locale("en", "US");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_artikel);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
        setTitle(getIntent().getStringExtra("title"));
        articleId = getIntent().getIntExtra("id", 0);

        // The back arrow is handled by the same listener class as the font button, but with
        // argument 1 instead of 0.
        toolbar.setNavigationOnClickListener(new FontSizeClickListener(this,1));


        TextView tv_title = findViewById(R.id.title);

        articleId = getIntent().getIntExtra("id", 0);
        // String.valueOf turns a missing extra into the text "null" instead of failing; fromHtml
        // then strips the tags so speech reads plain words.
        articleContent = Html.fromHtml(String.valueOf(getIntent().getStringExtra("detail"))).toString();
        webView = findViewById(R.id.webView1);
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new LoadUrlWebViewClient());

        // The raw extra, not the stripped copy, goes into the page body; the viewport meta tag,
        // together with the overview and wide-viewport settings, fits the page to the device width
        // while leaving it zoomable.
        String htmlData = "<html><head><meta name='viewport' content='width=device-width, user-scalable=yes'" +
                " ><style> body {line-height: 170%;text-align:justify;}</style></head><body" +
                " style='padding-bottom:10px; max-width: 100%; width:auto; height: auto; '>" + getIntent().getStringExtra("detail") + "</body></html>";
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        webView.requestDisallowInterceptTouchEvent(true);

        // Index 0 to 4 maps to sizes 12 to 20 in steps of 2, so index 3 gives 18; any other index
        // falls back to 16, the same as index 2.
        fontSizePrefs = new FontSizePreferences(this, 3);

        //noinspection ConstantConditions
        if (fontSizePrefs.getFontSizeIndex() == 0)
            webSettings.setDefaultFontSize(12);
        else if (fontSizePrefs.getFontSizeIndex() == 1)
            webSettings.setDefaultFontSize(14);
        else if (fontSizePrefs.getFontSizeIndex() == 2)
            webSettings.setDefaultFontSize(16);
        else if (fontSizePrefs.getFontSizeIndex() == 3)
            webSettings.setDefaultFontSize(18);
        else if (fontSizePrefs.getFontSizeIndex() == 4)
            webSettings.setDefaultFontSize(20);
        else
            webSettings.setDefaultFontSize(16);

        dbHelper = new ArticleDatabaseHelper(this);

        // The database file is checked by name; if it is missing, opening and closing a readable
        // database creates a file at that path, which copyDatabase then overwrites with the
        // bundled copy.
        if (!getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists()) {
            dbHelper.getReadableDatabase();
            dbHelper.close();

            try {
                if (!copyDatabase(this)) {
                    // Without the data the screen closes, as the list screens do.
                    finish();
                    return;
                }
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }

        // Ads Mobile
        FrameLayout layBanner= (FrameLayout) findViewById(R.id.layBanner);
        AdsHelper adsHelper = new AdsHelper();
        adsHelper.loadBannerAd(this,layBanner);

        FrameLayout adplaceholder = findViewById(R.id.fl_adplaceholder);


        String admobNativeID = getString(R.string.admob_native_id);
        // The helper is stored in the static AdsManager.adHelper, and the consent status and ad
        // request below are read back from it, so this assignment must come before them.
        AdsManager.adHelper =  new GDPRHelper(this);
        MobileAds.initialize(this, new AdapterStatusLogger(1));

        NativeAdLoaderBuilder adLoaderBuilder = new NativeAdLoaderBuilder(this, admobNativeID);
        // Loaded native ads go to this listener along with the placeholder frame they are shown
        // in.
        adLoaderBuilder.setLoadedListener(new NativeAdLoadedListener(this, adplaceholder,1));
        AdRequestOptions baseOptions = new AdRequestOptions(1);
        AdRequestOptions nativeOptions = new AdRequestOptions(baseOptions);
        try {
            // If setting the native options fails remotely, only a warning is logged, and the
            // loader is still built and loaded.
            adLoaderBuilder.service.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new OptionsParcel(nativeOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            Logger.warn("Failed to specify native ad options", e);
        }
        adLoaderBuilder.setAdListener(new SilentAdListener(1));
        NativeAdLoader adLoader = adLoaderBuilder.build();
        String consentStatus = AdsManager.adHelper.getConsentStatus();
        // The request is built for the consent status read on the line above.
        adLoader.load(AdsManager.adHelper.getAdRequest(consentStatus));

        dbHelper = new ArticleDatabaseHelper(this);
        // When the copy fails here, onCreate returns before the font button listener and
        // relatedArticles are set.
        if (!getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists()) {
            dbHelper.getReadableDatabase();
            dbHelper.close();

            boolean dbBackupComplete;
            try {
                dbBackupComplete = copyDatabase(this);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }

            if (!dbBackupComplete) return;
        }

        FloatingActionButton tbFontSize = findViewById(R.id.tb_fontsize1);
        // The floating button uses the same listener class as the toolbar navigation, with
        // argument 0 instead of 1.
        tbFontSize.setOnClickListener(new FontSizeClickListener(this,0));
        try {
            // This sets relatedArticles, which the read action checks before speaking; an
            // IOException aborts creation by being rethrown.
            relatedArticles = dbHelper.getArticles();

            if (relatedArticles.size() != 0) {
                ItemListAdapter adapter = new ItemListAdapter(this, relatedArticles);
            }

        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

@Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // The menu is kept so the favorite action can later change the icon of its second item.
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.details, menu);
        readMenuItem = menu.findItem(R.id.menus_read_article);
        Intent intent = getIntent();
        // A true "favorite" extra skips the database lookup; otherwise the favorite table is
        // queried for articleId.
        boolean setFavorite = intent.getBooleanExtra("favorite", false);

        if (!setFavorite) {
            String selectQuery = "SELECT *  FROM favorite where id =" + articleId;

            dbHelper.openDatabase();
            Cursor cursor = dbHelper.database.rawQuery(selectQuery, null);
            // On an empty result, moveToFirst leaves the cursor after the last row, which
            // isAfterLast detects.
            cursor.moveToFirst();

            // No row means the article is not a favorite.
            if (cursor.isAfterLast()) {
                cursor.close();
                dbHelper.closeDatabase();
            } else {
                setFavorite = true;
                cursor.close();
                dbHelper.closeDatabase();
            }
        }

        if (setFavorite) {
            isFavorite = true;
            // getItem(1) picks the second item of R.menu.details by position, so reordering that
            // menu changes which icon is set.
            MenuItem favorite = menu.getItem(1);
            favorite.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_mark));
        }

        return true;
    }


    @Override
    public final void onDestroy() {
        // Speech is shut down before the superclass call, so the engine is released before the
        // activity goes away.
        stopSpeech();

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int actionId = item.getItemId();
        if (actionId == R.id.menus_read_article) {
            // While relatedArticles is still null the press changes nothing, but it is still
            // consumed by returning true.
            if (relatedArticles != null) {
                if (this.isSpeaking & true) {
                    stopSpeech();
                    isSpeaking = false;
                } else if (this.isSpeaking & false) {
                    stopSpeech();
                    String ttsText = articleContent;

                    stopSpeech();
                    if (textToSpeech == null)
                        textToSpeech = new TextToSpeech(getApplicationContext(), new SpeechInitListener(this,ttsText));
                    isSpeaking = true;
                } else {
                    // Starting speech first stops any old engine, which leaves textToSpeech null
                    // so a new engine is created; SpeechInitListener receives the text together
                    // with the engine's init callback.
                    String ttsText = articleContent;

                    stopSpeech();
                    if (textToSpeech == null)
                        textToSpeech = new TextToSpeech(getApplicationContext(),new SpeechInitListener(this,ttsText));
                    isSpeaking = true;
                }

                // isSpeaking is set as soon as the engine is requested, before any audio starts,
                // so the title switches to the stop text at once.
                if (isSpeaking)
                    readMenuItem.setTitle(R.string.site_menu_stop_reading);
                else
                    readMenuItem.setTitle(R.string.read_post);
            }
            return true;

        }else if(actionId == R.id.action_Favorite){
           if (!isFavorite) {
                // Each branch opens and closes its own writable database, then updates the flag,
                // the menu icon and shows a toast, so the icon always matches isFavorite.
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                SQLiteStatement statement = db.compileStatement("INSERT INTO favorite (id) VALUES (?)");
                statement.bindDouble(1, articleId);
                statement.execute();
                db.close();
                isFavorite = true;
               MenuItem favorite = optionsMenu.getItem(1);
               favorite.setIcon(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.ic_mark));
                Toast.makeText(this, "Was added to favorites", Toast.LENGTH_LONG).show();
            } else {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                SQLiteStatement statement = db.compileStatement("delete from favorite where id=?");
                if (articleId != 0)
                    statement.bindString(1, String.valueOf(articleId));
                statement.execute();
                db.close();
                isFavorite = false;
                MenuItem favorite = optionsMenu.getItem(1);
               favorite.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_unmark));
                Toast.makeText(this, "Removed from favorites", Toast.LENGTH_LONG).show();
            }
            return true;

         }else{
             Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Speech is torn down on stop, so it never continues after the screen leaves view; the
        // read item is rebuilt to offer reading again.
        stopSpeech();
        isSpeaking = false;
        invalidateOptionsMenu();
    }

    /**
     * Returns true only after the asset has been written over the database file; any exception,
     * including a missing asset, is printed and reported as false.
     */
    public final boolean copyDatabase(Context context) {
        try {

            InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");

            // Opening the helper's database yields the file path the helper reads from, so the
            // copy lands where later opens will find it.
            SQLiteDatabase db = new ArticleDatabaseHelper(context).getReadableDatabase();
            String outFileName = db.getPath();
            db.close();

            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length;

            // read returns -1 at the end of the stream, and each pass writes only the bytes read,
            // so a final chunk shorter than 1024 bytes is written as is, without padding.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();

            Log.w("MainActivity", "DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

       public final void stopSpeech() {
        if (textToSpeech != null) {
            // stop is only called while speaking, but shutdown always follows to release the
            // engine, and clearing the field lets the read action build a new one.
            if(textToSpeech.isSpeaking())
                textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
}
