/*
 * Tests the splash timer, the home screen's icons and cards, the location-consent notice and the
 * in-app review request. Time is advanced with ShadowLooper.idleMainLooper, so delayed posts run
 * without real waiting. Dialogs are found in ShadowDialog's record of shown dialogs.
 */
package com.valrebex.ContractLawBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.style.AppFonts;

/** Splash, home cards, location notice, review request. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    @Test
    public void splashShowsItsTextAndOpensHomeAfterSevenSeconds() {
        LayarPembukaBro splash = Robolectric.buildActivity(LayarPembukaBro.class).setup().get();
        TextView cta = splash.findViewById(R.id.callToActionTextView);
        assertTrue(cta.getText().length() > 0);
        // The call-to-action text must use the same Typeface that AppFonts.primary returns for
        // this context.
        assertEquals(AppFonts.primary(splash), cta.getTypeface());

        // Nothing has started after 6 s, and one more second starts home, so the splash delay is
        // over 6 s and at most 7 s.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pausedSplashDoesNotOpenHome() {
        ActivityController<LayarPembukaBro> controller = Robolectric.buildActivity(LayarPembukaBro.class).setup();
        // The screen is paused before the delay ends; at 8 s, well past the 7 s mark, no
        // navigation may have happened.
        controller.pause();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void homeCardsAndSearchFieldOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] icons = {R.id.image_kategori, R.id.image_artikel, R.id.image_favorite, R.id.image_quiz,
                R.id.rate_us, R.id.image_about};
        for (int icon : icons) {
            assertNotNull(((ImageView) home.findViewById(icon)).getDrawable());
        }
        // cards and screens are parallel arrays: the card at index i must open screens[i], so both
        // arrays must keep the same order.
        int[] cards = {R.id.cKategori, R.id.cBookmark, R.id.cTheory, R.id.cPripolicy, R.id.cAboutUs,
                R.id.form_cari_artikel};
        Class<?>[] screens = {ListKategori.class, ListSimpan.class, ListArtikel.class,
                KebijakanPrivasiCourses.class, AboutCoursesBook.class, SearchTheoryActivity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            // Each click is checked against its own intent, because getNextStartedActivity removes
            // the intent it returns.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.cRateBro).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.valrebex.ContractLawBook", rate.getDataString());
    }

    @Test
    public void locationNoticeShowsUntilOkStoresConsentAndAsksForThePermission() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = locationNotice();
        assertTrue(dialog.isShowing());
        // The notice's OK is its neutral button; the idle lets the dismissal and the permission
        // request run.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        // Pressing OK stores consent as location_consent=true in the private preferences file
        // my_app_preferences.
        assertTrue(home.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE)
                .getBoolean("location_consent", false));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // The reset clears the dialog record, so only the second home screen's dialogs are
        // checked; with consent stored, that screen shows no notice.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(locationNotice());
    }

    /**
     * Returns the first recorded dialog titled "Location data", or null; contentEquals compares
     * the title whatever CharSequence type it has.
     */
    private static AlertDialog locationNotice() {
        return (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> "Location data".contentEquals(shadowOf((AlertDialog) d).getTitle()))
                .findFirst().orElse(null);
    }

    @Test
    public void reviewRequestFailsWithoutPlayStoreAndTheHomeScreenCarriesOn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The idle lets the review request's callback run. With no Play Store the request fails,
        // reviewInfo stays null, and an error with its throwable is logged under the MainActivity
        // tag.
        ShadowLooper.idleMainLooper();
        assertNull(controller.get().reviewInfo);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.contains("review") && log.throwable != null));
        // The test also fails if pause, stop or destroy throws while reviewInfo is null.
        controller.pause().stop().destroy();
    }
}
