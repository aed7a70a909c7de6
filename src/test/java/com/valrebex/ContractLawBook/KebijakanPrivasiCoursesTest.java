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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class KebijakanPrivasiCoursesTest {
    @Test
    public void privacyPageLoadsTheBundledHtmlAndTheUpArrowLeaves() throws Exception {
        KebijakanPrivasiCourses a = Robolectric.buildActivity(KebijakanPrivasiCourses.class).setup().get();
        WebView web = a.findViewById(R.id.webview);
        assertEquals("file:///android_asset/privasi.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = a.getAssets().open("privasi.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("ads"));
        }

        Toolbar bar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
    }
}
