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

import androidx.appcompat.widget.b0_2;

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

import app.ads.ConsentForm;

/** Job 4: the consent request from the home screen, its stored outcome, and About's Settings. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Before
    public void noFormLoaded() {
        b0_2.e_3 = null;
    }

    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static boolean logged(String start) {
        return ShadowLog.getLogsForTag("GDPRHelper").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void consentOutcomeIsStoredAndAdRequestsReadIt() {
        b0_2 helper = new b0_2(home());
        // The debug geography is the EEA: consent is required, ads are non-personalised meanwhile,
        // and the form shows.
        assertEquals("NON_PERSONALIZED", helper.d());
        assertEquals("1", helper.c(helper.d()).extras.getString("npa"));
        AlertDialog form = b0_2.e_3.dialog;
        assertTrue(form.isShowing());

        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PERSONALIZED", helper.d());
        assertNull(helper.c(helper.d()).extras.getString("npa"));
        assertTrue(helper.c.getBoolean("is_first_install", false));

        // Once consent is obtained, the next start runs no consent request.
        ShadowLog.clear();
        home();
        assertFalse(logged("Checking for consent"));
    }

    @Test
    public void aboutSettingsShowsTheLoadedFormOrLogsThatNoneIsLoaded() {
        AboutCoursesBook about = Robolectric.buildActivity(AboutCoursesBook.class).setup().get();
        about.findViewById(R.id.SettingsApp).performClick();
        assertTrue(logged("Consent form is null"));

        home();
        ConsentForm loaded = b0_2.e_3;
        AlertDialog shownOnHome = loaded.dialog;
        about.findViewById(R.id.SettingsApp).performClick();
        assertNotSame(shownOnHome, loaded.dialog);
        assertTrue(loaded.dialog.isShowing());

        // Dismissed from About, the form is loaded again for the next time.
        loaded.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(loaded, b0_2.e_3);
        assertNull(b0_2.e_3.dialog);
    }

    @Test
    public void failedRequestStoresTheStatusTheSdkStillHolds() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        b0_2 helper = new b0_2(home());
        assertTrue(logged("Consent information update failed"));
        assertEquals("UNKNOWN", helper.c.getString("consent_status", null));
        assertNull(b0_2.e_3);

        // A status of "not required" is stored under its own name.
        helper.d.a.b.edit().putInt("consent_status", 1).apply();
        new ConsentFormCallback(0, new e8.c_2(helper)).a();
        assertEquals("NOT_REQUIRED", helper.d());
    }
}
