/*
 * Sets up the home screen: it loads six menu icons, attaches click listeners to the search field
 * and six cards, and starts an in-app review request. When the stored first-install flag reads
 * false, it sends a consent information request built with debug settings. It then loads
 * interstitial and banner ads. Until a location-consent preference is stored as true, it shows a
 * location notice dialog on every creation. Permission results are only logged, and only for
 * request code 1.
 */
package com.valrebex.ContractLawBook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import callbacks.ReviewCompleteListener;

import com.valrebex.ContractLawBook.AdsBro.AdsHelper;
import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

import com.google.android.ump.DebugSettingsBuilder;

import consentcallbacks.ConsentFailureCallback;

import com.google.android.ump.ConsentHolder;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformationProvider;

import com.google.android.ump.ConsentRequestParameters;

import com.google.android.ump.ConsentRequest;

import core.ImageLoader;

import com.google.android.ump.DebugSettings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.ui.EmptyCallback;
import app.ui.MenuClickListener;
import app.ui.MultiActionClickListener;

import support.ActivityCallback;
import support.ConsentCallback;
import support.IndexedClickListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate from the application context, falling back to the activity when that
     * context is null.
     */
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    /**
     * Shared sentinel for a missing int extra: SearchTheoryActivity reads id_cat with this
     * default, so 0 means no category was chosen.
     */
    public static final int DEFAULT_VALUE = 0;
    @Override
    public void onBackPressed() {
        // popBackStack only queues the pop of the top fragment transaction; the default back
        // handling in super still runs afterwards.
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack();
        super.onBackPressed();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // Initialized before any ad load below, so AdsHelper's interstitial and banner requests
        // come after it in this method.
        MobileAds.initialize(MainActivity.this, new EmptyCallback());

        // The same ImageView variable is reused for each of the six icons; each findViewById must
        // match the drawable loaded into it.
        ImageView imageView = findViewById(R.id.image_kategori);
        ImageLoader.load(this, imageView, R.drawable.icon_kategori_depan);

         imageView = findViewById(R.id.image_artikel);
        ImageLoader.load(this, imageView, R.drawable.icon_artikel_depan);

         imageView = findViewById(R.id.image_favorite);
        ImageLoader.load(this, imageView, R.drawable.icon_favorite_depan);

         imageView = findViewById(R.id.image_quiz);
        ImageLoader.load(this, imageView, R.drawable.icon_quiz_depan);

         imageView = findViewById(R.id.rate_us);
        ImageLoader.load(this, imageView, R.drawable.icon_rate_depan);

         imageView = findViewById(R.id.image_about);
        ImageLoader.load(this, imageView, R.drawable.icon_about_depan);


        EditText searchEditText = findViewById(R.id.form_cari_artikel);
        searchEditText.setOnClickListener(new IndexedClickListener(2, this));


        CardView cKategori = findViewById(R.id.cKategori);
        // Each of the six cards gets its own index, 0 to 5, on a MenuClickListener bound to this
        // activity; changing an index changes which card triggers which branch of that listener.
        cKategori.setOnClickListener(new MenuClickListener(MainActivity.this, 0));

        CardView cBookMark =  findViewById(R.id.cBookmark);
        cBookMark.setOnClickListener(new MenuClickListener(MainActivity.this, 1));

        CardView cQuiz =  findViewById(R.id.cTheory);
        cQuiz.setOnClickListener(new MenuClickListener(MainActivity.this, 2));


        CardView cPripolicy = findViewById(R.id.cPripolicy);
        cPripolicy.setOnClickListener(new MenuClickListener(MainActivity.this, 3));


        CardView rateBro = findViewById(R.id.cRateBro);
        rateBro.setOnClickListener(new MenuClickListener(MainActivity.this, 4));

        CardView aboutUs = findViewById(R.id.cAboutUs);
        aboutUs.setOnClickListener(new MenuClickListener(MainActivity.this, 5));


        Context context = getApplicationContext();

        if (context == null) {
            context = MainActivity.this;
        }
        reviewManager = ReviewManagerFactory.create(context);
        // Request the in-app review flow; without the Play Store service the library fails the
        // task right away with a ReviewException, so the listeners below still run, on the
        // failure path.
        Task<ReviewInfo> reviewInfo = reviewManager.requestReviewFlow();
        // The listener numbers 14 and 10 are passed through unchanged to the callback classes,
        // which receive this activity.
        reviewInfo.addOnCompleteListener(new ReviewCompleteListener(14, this));
        reviewInfo.addOnFailureListener(new ActivityCallback(10, this));

        GDPRHelper gdprHelper = new GDPRHelper(this);
        // A missing key reads as false, so on a fresh install the consent block below runs.
        boolean isFirstInstall = gdprHelper.preferences.getBoolean("is_first_install", false);
        if (!isFirstInstall) {
            DebugSettingsBuilder debugSettingsBuilder = new DebugSettingsBuilder(this);
            debugSettingsBuilder.debugGeography = 1;
            // Test devices are registered by the SHA-256 hex of their device ID
            String hashedDeviceId = null;
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest("YOUR_TEST_DEVICE_ID".getBytes(StandardCharsets.UTF_8)); // device ID
                StringBuilder hexBuilder = new StringBuilder();
                for (byte b : digest) {
                    // Masking with 0xff turns the signed byte into 0 to 255 before hex conversion.
                    // For example, byte -1 becomes 255, which gives "ff". Byte 10 gives "a", which
                    // is padded to "0a", so the 32 digest bytes always yield 64 hex characters.
                    String hex = Integer.toHexString(b & 0xff);
                    if (hex.length() == 1) {
                        hexBuilder.append('0');
                    }
                    hexBuilder.append(hex);
                }
                hashedDeviceId = hexBuilder.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // If SHA-256 were unavailable, hashedDeviceId would still be null when it is added
            // here.
            debugSettingsBuilder.testDeviceHashedIds.add(hashedDeviceId);
            DebugSettings debugSettings = debugSettingsBuilder.build();

            // Create ConsentRequestParameters and set the debug settings
            ConsentRequestParameters paramsBuilder = new ConsentRequestParameters();
            paramsBuilder.debugSettings = debugSettings;
            paramsBuilder.tagForUnderAgeOfConsent = false;
            // The copy constructor turns the configured instance into the parameters passed with
            // the request.
            ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);

            ConsentInformation consentInformation = ConsentInformationProvider.get(MainActivity.this).informationSupplier.get();
            gdprHelper.consentInformation = consentInformation;

                ConsentHolder consentHolder = consentInformation.holder;

                ConsentCallback listener = new ConsentCallback(7, gdprHelper);

                ConsentFailureCallback consentFailureCallback = new ConsentFailureCallback(13, gdprHelper);

                // The request runs on the holder's executor rather than inline, so its outcome
                // arrives later through the success callback (7) or the failure callback (13).
                // Both callbacks are tied to gdprHelper, which already holds this
                // consentInformation.
                consentHolder.executor.execute(new ConsentRequest(consentHolder, MainActivity.this, params, listener, consentFailureCallback)); // Panggil permintaan consent

                Log.d("GDPRHelper", "Checking for consent...");
        }

        AdsHelper.loadInterstitialAd(this);

        FrameLayout layBanner = findViewById(R.id.layBanner);
        AdsHelper adsHelper = new AdsHelper();
        adsHelper.loadBannerAd(this, layBanner);

        SharedPreferences preferences = getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE);
        // Stored in my_app_preferences, separate from GDPRHelper's preferences; a missing key
        // counts as no consent.
        boolean hasLocationConsent = preferences.getBoolean("location_consent", false);

        if (!hasLocationConsent) {
            // Tampilkan dialog permintaan lokasi kepada pengguna
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            builder.setTitle("Location data")
                    .setMessage(getString(R.string.en_location))
                    .setNeutralButton("Ok", new MultiActionClickListener(0, this));
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            Log.d("MyApp", "Location consent has already been given.");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            // An empty grantResults array, which is what a cancelled request returns, falls into
            // the denied branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("MyApp", "Location permission granted.");
            } else {
                Log.d("MyApp", "Location permission denied.");
            }
        }
    }
    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        super.onPanelClosed(featureId, menu);
    }

}
