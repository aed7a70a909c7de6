/*
 * Runs the startup in one test method and prints what the user would read. Every content provider
 * the package declares is touched, the launcher activity is resolved through the package manager
 * and built, and the main looper is run for the 7-second splash delay. The next activity is built
 * from the intent the splash started, and texts are printed by a depth-first walk of each view
 * tree.
 */
package com.valrebex.ContractLawBook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host as Android would: the Application, then the launcher activity that
 * the manifest names, then whatever it opens. Prints each screen's activity and the texts it shows,
 * and those of the dialogs shown over it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Android creates the manifest's content providers at process start; Robolectric creates
        // them on first use.
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client forces the provider to be created; closing it then releases the
            // client.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name)
                .asSubclass(Activity.class), launcher).setup().get();
        print(splash);
        // Seven seconds covers the splash delay. If the splash started nothing, next is null and
        // building the home screen throws.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        print(home);
        // Dialogs shown while the home screen was set up, such as the location notice, are printed
        // after its own texts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("== dialog over " + home.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only TextViews that are currently shown are printed, which includes subclasses such as
        // buttons and edit fields. Empty text is replaced by the hint in brackets, which prints
        // "[null]" when there is no hint.
        if (view instanceof TextView && view.isShown()) {
            CharSequence text = ((TextView) view).getText();
            System.out.println("   " + (text.length() > 0 ? text : "[" + ((TextView) view).getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
