package com.valrebex.ContractLawBook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AboutCoursesBookTest {
    /**
     * Builds a ResolveInfo that names one activity, so the package manager shadow can report an
     * app that answers a given intent.
     */
    private static ResolveInfo handler(String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        return info;
    }

    @Test
    public void aboutShowsVersionAndItsRowsHandOverTheRightIntents() {
        // setup takes the activity through create, start and resume, so its views and fragment are
        // in place before the first assertion.
        AboutCoursesBook a = Robolectric.buildActivity(AboutCoursesBook.class).setup().get();
        assertEquals("Version 1.0", ((TextView) a.findViewById(R.id.version_name)).getText().toString());
        assertNotNull(a.getSupportFragmentManager().findFragmentById(R.id.container_frag_more_app));
        ShadowActivity shadow = shadowOf(a);

        a.findViewById(R.id.RateSaya).performClick();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), rate.getDataString());

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // The org.example.mail handler is registered first, so the component check below shows the
        // chosen handler is picked by its package, not by its place in the list.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(send, handler("org.example.mail", "org.example.mail.Compose"));
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(send, handler("com.google.android.gm", "com.google.android.gm.Compose"));
        a.findViewById(R.id.HubungKami).performClick();
        Intent mail = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The recipient is checked as an array because EXTRA_EMAIL carries a String array.
        assertArrayEquals(new String[]{"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("com.google.android.gm", mail.getComponent().getPackageName());

        a.findViewById(R.id.PrivacyPolicy).performClick();
        assertEquals(KebijakanPrivasiCourses.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // consentForm is static, so it is cleared first so that the null-form branch runs no
        // matter what earlier tests loaded.
        GDPRHelper.consentForm = null;
        a.findViewById(R.id.SettingsApp).performClick();
        assertTrue(ShadowLog.getLogsForTag("GDPRHelper").stream().anyMatch(l -> l.msg.contains("Consent form is null")));
        // A consent_status value is stored in the consent_sdk preferences before loadForm runs.
        // The main looper is then drained so the form's load has finished before the second click.
        a.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE).edit().putInt("consent_status", 3).commit();
        GDPRHelper.loadForm(new GDPRHelper(a));
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.SettingsApp).performClick();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
    }

    @Test
    public void recreatedScreenHoldsOneMoreAppsFragment() {
        // recreate destroys and rebuilds the activity. A count of exactly one means the rebuilt
        // screen adds no second fragment on top of the one the fragment manager restores.
        AboutCoursesBook a = Robolectric.buildActivity(AboutCoursesBook.class).setup().recreate().get();
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.container_frag_more_app).count());
    }

    @Test
    public void anyMenuItemClosesWithResult223() {
        AboutCoursesBook a = Robolectric.buildActivity(AboutCoursesBook.class).setup().get();
        Toolbar bar = a.findViewById(R.id.toolbar);
        // The navigation button is found by its type among the toolbar's children rather than by
        // an id.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
        // Every image button is clicked, and the result code the activity set before finishing
        // must be 223.
        assertEquals(223, shadowOf(a).getResultCode());
    }
}
