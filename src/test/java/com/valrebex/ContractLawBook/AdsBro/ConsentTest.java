/*
 * Follows GDPRHelper's consent flow on Robolectric. It covers the request started when the home
 * screen opens, the status the helper reports and the npa extra it puts on ad requests, the form
 * held in the static GDPRHelper.consentForm and loaded again after use, and the status stored in
 * the helper's preferences when the request fails. The form is cleared before each test, because a
 * form left from another test would change which branch About's Settings row takes.
 */
package com.valrebex.ContractLawBook.AdsBro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;


import com.valrebex.ContractLawBook.AboutCoursesBook;
import com.valrebex.ContractLawBook.MainActivity;
import com.valrebex.ContractLawBook.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.google.android.ump.ConsentForm;

/** The consent request from the home screen, its stored outcome, and About's Settings. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Before
    public void noFormLoaded() {
        GDPRHelper.consentForm = null;
    }

    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle lets the consent update and the form load, both started when home opens,
        // finish.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static boolean logged(String start) {
        // Matches on the message prefix, so extra detail after the prefix does not affect the
        // check.
        return ShadowLog.getLogsForTag("GDPRHelper").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void consentOutcomeIsStoredAndAdRequestsReadIt() {
        GDPRHelper helper = new GDPRHelper(home());
        // The debug geography is the EEA: consent is required, ads are non-personalised meanwhile,
        // and the form shows.
        assertEquals("NON_PERSONALIZED", helper.getConsentStatus());
        // While the status is NON_PERSONALIZED the request carries npa set to "1", the ad SDK's
        // flag for non-personalised ads.
        assertEquals("1", helper.getAdRequest(helper.getConsentStatus()).extras.getString("npa"));
        AlertDialog form = GDPRHelper.consentForm.dialog;
        assertTrue(form.isShowing());

        // Accepting the form and idling delivers its dismissal, after which the status reads
        // PERSONALIZED and the npa extra is absent.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PERSONALIZED", helper.getConsentStatus());
        assertNull(helper.getAdRequest(helper.getConsentStatus()).extras.getString("npa"));
        // Dismissal also records is_first_install as true in the helper's preferences.
        assertTrue(helper.preferences.getBoolean("is_first_install", false));

        // Once consent is obtained, the next start runs no consent request.
        ShadowLog.clear();
        home();
        // ShadowLog was cleared first, so the missing check message reflects only the second
        // start.
        assertFalse(logged("Checking for consent"));
    }

    @Test
    public void aboutSettingsShowsTheLoadedFormOrLogsThatNoneIsLoaded() {
        AboutCoursesBook about = Robolectric.buildActivity(AboutCoursesBook.class).setup().get();
        about.findViewById(R.id.SettingsApp).performClick();
        // About is opened before any home screen in this test, so no form has been loaded yet.
        assertTrue(logged("Consent form is null"));

        home();
        ConsentForm loaded = GDPRHelper.consentForm;
        AlertDialog shownOnHome = loaded.dialog;
        about.findViewById(R.id.SettingsApp).performClick();
        // Settings on About shows the loaded form again in a new dialog, not the one shown on
        // home.
        assertNotSame(shownOnHome, loaded.dialog);
        assertTrue(loaded.dialog.isShowing());

        // Dismissed from About, the form is loaded again for the next time.
        loaded.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the form is dismissed from About, consentForm is replaced by a new instance whose
        // dialog is still null, so it is loaded but not yet shown.
        assertNotSame(loaded, GDPRHelper.consentForm);
        assertNull(GDPRHelper.consentForm.dialog);
    }

    @Test
    public void failedRequestStoresTheStatusTheSdkStillHolds() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the consent information update fails.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GDPRHelper helper = new GDPRHelper(home());
        assertTrue(logged("Consent information update failed"));
        // Nothing succeeded, so the status the SDK still holds, UNKNOWN, is stored by its name.
        assertEquals("UNKNOWN", helper.preferences.getString("consent_status", null));
        // A failed update leaves no form loaded.
        assertNull(GDPRHelper.consentForm);

        // A status of "not required" is stored under its own name.
        helper.consentInformation.provider.preferences.edit().putInt("consent_status", 1).apply();
        // Writing 1 into the consent library's own preferences changes the status the SDK reports.
        // A callback of kind 0 then copies that status into the helper when the form is dismissed.
        new ConsentFormCallback(0, helper).onConsentFormDismissed();
        assertEquals("NOT_REQUIRED", helper.getConsentStatus());
    }
}
