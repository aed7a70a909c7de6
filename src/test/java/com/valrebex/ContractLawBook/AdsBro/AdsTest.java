/*
 * Runs the app's ad wiring end to end on Robolectric. This covers AppController starting the ads
 * SDK and holding OpenAds, the home banner's adaptive size and visibility, the tap counter in
 * AdsHelper that decides when an interstitial shows, the native ad frame in DetailArtikel, the
 * app-open ad shown on returning to the foreground, and ToastAdListener's messages. Ad loads and
 * dismissals finish in callbacks on the main looper, so each such step here is followed by idling
 * that looper before asserting. AdsHelper and OpenAds keep static state that outlives a test, so
 * the @Before method resets it.
 */
package com.valrebex.ContractLawBook.AdsBro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AppOpenAdImpl;
import com.google.android.gms.internal.ads.NativeAdBinder;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.valrebex.ContractLawBook.DetailArtikel;
import com.valrebex.ContractLawBook.ListKategori;
import com.valrebex.ContractLawBook.MainActivity;
import com.valrebex.ContractLawBook.R;
import com.valrebex.ContractLawBook.config.AppController;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdsManager;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The app's ad classes on the ad stand-in, from the SDK start in the Application on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void resetSharedAdState() {
        // clickCount decides which tap shows an interstitial, so a count left from an earlier test
        // would shift every expected tap number. The cached ad and the showing flag are cleared
        // for the same reason.
        AdsHelper.clickCount = 0;
        AdsHelper.interstitialAd = null;
        OpenAds.isShowingAd = false;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted ad callbacks complete before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity home() {
        // The idle after setup lets the ads the screen requested on creation finish loading.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return home;
    }

    @Test
    public void appStartsTheAdsSdkAndTheAppOpenAds() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // The Application's onCreate has already run. Idling delivers the SDK's initialization
        // callback, which logs each adapter's status under the MyApp tag.
        idle();
        assertNotNull(app.openAds);
        assertTrue(ShadowLog.getLogsForTag("MyApp").stream()
                .anyMatch(log -> log.msg.startsWith("Adapter name: com.google.android.gms.ads.MobileAds, Description: Ready")));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void homeBannerIsAnAdaptiveBannerSizedFromTheScreen() {
        FrameLayout frame = home().findViewById(R.id.layBanner);
        // The banner is the first child of the layBanner frame.
        AdSize size = ((AdView) frame.getChildAt(0)).getAdSize();
        // 400 dp wide: round(50 * 400 / 320) = 63, under the 15% cap of 800 dp (90).
        assertEquals(400, size.width);
        assertEquals(63, size.height);
        assertTrue(size.isAnchoredAdaptive);
        // A banner that loaded keeps its frame VISIBLE.
        assertEquals(View.VISIBLE, frame.getVisibility());
    }

    @Test
    @Config(qualifiers = "w700dp-h500dp")
    public void wideBannerIsCappedAtFifteenPercentAndNoFillKeepsItsSpace() {
        FrameLayout frame = home().findViewById(R.id.layBanner);
        AdView banner = (AdView) frame.getChildAt(0);
        // round(90 * 700 / 728) = 87 is over 15% of 500 dp (75).
        assertEquals(75, banner.getAdSize().height);

        // This unit id, rather than the app's banner id, gets no fill. The failure hides the frame
        // with INVISIBLE rather than GONE, so the frame keeps its space in the layout.
        banner.setAdUnitId("ca-app-pub-0000000000000000/1");
        // The request is built from the helper's current consent status, so it carries the same
        // npa extra the helper's own requests carry.
        banner.loadAd(AdsHelper.consentHelper.getAdRequest(AdsHelper.consentHelper.getConsentStatus()));
        idle();
        assertEquals(View.INVISIBLE, frame.getVisibility());

        // Closing the ad after a click reloads it for the container, which shows again.
        banner.setAdUnitId(frame.getContext().getString(R.string.admob_banner_id));
        // The app's banner id is restored first, so the reload after the click brings an ad and
        // turns the frame VISIBLE again.
        banner.performClick();
        idle();
        assertEquals(View.VISIBLE, frame.getVisibility());
    }

    @Test
    public void everySecondHomeTapShowsTheInterstitialWhichReloadsAfterDismissal() {
        MainActivity home = home();
        // The home screen loads an interstitial on start and stores it in the static
        // AdsHelper.interstitialAd.
        InterstitialAd ad = AdsHelper.interstitialAd;
        assertNotNull(ad);
        home.findViewById(R.id.cKategori).performClick();
        // The first counted tap only advances clickCount, and a null dialog shows nothing was
        // presented.
        assertNull(ad.dialog);
        home.findViewById(R.id.cTheory).performClick();
        // The tap on a different card advances the same shared counter, so this second tap is the
        // one that shows the ad.
        assertTrue(ad.dialog.isShowing());

        ad.dialog.dismiss();
        idle();
        assertNotNull(AdsHelper.interstitialAd);
        // Dismissing the ad loads a replacement, so after idling the static field holds a new
        // instance rather than the one just shown.
        assertNotSame(ad, AdsHelper.interstitialAd);
    }

    @Test
    public void everySixthCategoryTapShowsAnInterstitialAndATapWithNoAdOnlyLoadsOne() {
        ListKategori list = Robolectric.buildActivity(ListKategori.class).setup().get();
        idle();
        // The interstitial ListKategori loaded is dropped, so the first six taps run with no ad to
        // show.
        AdsHelper.interstitialAd = null;
        for (int tap = 1; tap <= 6; tap++) {
            list.openCategory(0);
        }
        // Tap six is a counted tap with no ad, so it only starts a load, and the field stays null
        // until the looper delivers the result.
        assertNull(AdsHelper.interstitialAd);
        idle();
        InterstitialAd ad = AdsHelper.interstitialAd;
        assertNotNull(ad);
        // Taps seven to eleven fall between the counted taps six and twelve, so none of them shows
        // the ad.
        for (int tap = 7; tap <= 11; tap++) {
            list.openCategory(0);
        }
        assertNull(ad.dialog);
        list.openCategory(0);
        // Tap twelve is the next sixth tap and, with an ad now held, shows it.
        assertTrue(ad.dialog.isShowing());

        // A failed load clears the interstitial, so the next counted tap loads instead of showing.
        InterstitialAd.load(list, "ca-app-pub-0000000000000000/2", null, new InterstitialLoadCallback());
        // The load gets a null request, and the app's InterstitialLoadCallback reacts to its
        // failure by clearing the shared field.
        idle();
        assertNull(AdsHelper.interstitialAd);
    }

    @Test
    public void nativeAdGoesIntoItsFrameReplacingAndDestroyingThePreviousOne() {
        // DetailArtikel takes the article's id, title and HTML as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailArtikel.class)
                .putExtra("id", 1).putExtra("title", "Offer").putExtra("detail", "<p>Offer</p>");
        DetailArtikel detail = Robolectric.buildActivity(DetailArtikel.class, intent).setup().get();
        idle();
        FrameLayout frame = detail.findViewById(R.id.fl_adplaceholder);
        // The screen's own native load fills fl_adplaceholder with exactly one NativeAdView.
        assertEquals(1, frame.getChildCount());
        NativeAdView first = (NativeAdView) frame.getChildAt(0);
        NativeAdImpl firstAd = (NativeAdImpl) first.getNativeAd();
        assertEquals("Test ad", ((TextView) first.findViewWithTag("headline")).getText().toString());

        // A second load into the same frame must remove the first view and destroy its ad, so the
        // frame never holds two.
        AdsManager.loadNativeAd(detail, frame, detail.getString(R.string.admob_native_id));
        idle();
        assertEquals(1, frame.getChildCount());
        assertNotSame(first, frame.getChildAt(0));
        assertTrue(firstAd.handle.destroyed);
        // NativeAdBinder.shownAd records the ad bound last, which must be the one now in the
        // frame.
        assertSame(NativeAdBinder.shownAd, ((NativeAdView) frame.getChildAt(0)).getNativeAd());
    }

    @Test
    @Config(instrumentedPackages = "androidx.lifecycle")
    public void appOpenAdShowsOnComingToTheForegroundWhileUnderFourHoursOld() {
        // Robolectric does not run the manifest's providers: the test starts the process lifecycle
        // with its initializer, as Android does at process start. The extra instrumented package
        // only gives this test a sandbox of its own, where that process-wide lifecycle is fresh.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        OpenAds openAds = ((AppController) RuntimeEnvironment.getApplication()).openAds;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // After the first start, a loaded ad waits in openAds.appOpenAd.
        assertNotNull(openAds.appOpenAd);
        toBackgroundAndBack(controller);
        AppOpenAdImpl shown = openAds.appOpenAd;
        // Returning to the foreground shows the loaded ad as a dialog and sets the static
        // isShowingAd flag.
        assertTrue(shown.presenter.dialog.isShowing());
        assertTrue(OpenAds.isShowingAd);

        shown.presenter.dialog.dismiss();
        idle();
        assertFalse(OpenAds.isShowingAd);
        // Dismissing the ad clears the flag and loads the next ad, so a different instance is
        // stored.
        assertNotNull(openAds.appOpenAd);
        assertNotSame(shown, openAds.appOpenAd);

        // An ad loaded four hours ago is not shown: a fresh one is loaded instead.
        AppOpenAdImpl old = openAds.appOpenAd;
        // loadTime is in milliseconds, so subtracting 4 * 3600000 = 14400000 makes the ad exactly
        // four hours old, which already counts as too old to show.
        openAds.loadTime -= 4 * 3600000;
        toBackgroundAndBack(controller);
        // The old ad's presenter never created a dialog.
        assertNull(old.presenter.dialog);
        assertNotSame(old, openAds.appOpenAd);

        // A screen destroyed behind the one in front leaves that one current: dismissing an ad
        // shown over it loads the next one.
        controller.pause().stop();
        // The second screen comes to the front and goes through a background-and-foreground cycle,
        // so it is the screen the next ad shows over.
        ActivityController<ListKategori> front = Robolectric.buildActivity(ListKategori.class).setup();
        toBackgroundAndBack(front);
        controller.destroy();
        shown = openAds.appOpenAd;
        shown.presenter.dialog.dismiss();
        idle();
        assertNotNull(openAds.appOpenAd);
        assertNotSame(shown, openAds.appOpenAd);
    }

    private static void toBackgroundAndBack(ActivityController<?> controller) {
        controller.pause().stop();
        // ProcessLifecycleOwner reports the app as stopped only after a short delay, so one second
        // of looper time lets the background move register. Restart and resume then bring the app
        // back to the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        idle();
    }

    @Test
    public void failedLoadToastNamesTheErrorCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastAdListener listener = new ToastAdListener(activity);
        // The messages are indexed by LoadAdError code, so code i must produce expected[i] as the
        // latest toast.
        String[] expected = {"Terjadi kesalahan internal saat memuat iklan.",
                "Iklan tidak tersedia saat ini. Mohon coba lagi nanti.",
                "Tidak ada koneksi jaringan. Periksa koneksi internet Anda dan coba lagi.",
                "Iklan tidak tersedia untuk ditampilkan."};
        for (int code = 0; code < expected.length; code++) {
            listener.onAdFailedToLoad(new LoadAdError(code, "error"));
            assertEquals(expected[code], ShadowToast.getTextOfLatestToast());
        }
    }
}
