/*
 * Builds the privacy-policy screen, checks that its WebView's last loaded URL is the bundled
 * privasi.html asset, then clicks the toolbar's navigation button and expects the activity to be
 * finishing.
 */
package com.valrebex.ContractLawBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KebijakanPrivasiCoursesTest {
    @Test
    public void privacyPageLoadsTheBundledHtmlAndTheUpArrowLeaves() {
        KebijakanPrivasiCourses a = Robolectric.buildActivity(KebijakanPrivasiCourses.class).setup().get();
        WebView web = a.findViewById(R.id.webview);
        assertEquals("file:///android_asset/privasi.html", shadowOf(web).getLastLoadedUrl());

        Toolbar bar = a.findViewById(R.id.toolbar);
        // The navigation button has no id of its own, so it is found by type among the toolbar's
        // children; any other ImageButton in the toolbar would be clicked as well.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
    }
}
