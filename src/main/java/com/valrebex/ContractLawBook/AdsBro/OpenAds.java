/*
 * Manages one app open ad for the whole process. Activity callbacks track the current activity and
 * request an ad whenever one starts or resumes. Process start events show the ad if it is valid
 * and otherwise trigger a load. AppOpenAdLoader fills appOpenAd and loadTime, and ShowCallback
 * kind 2 clears the ad, resets isShowingAd and loads the next one.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.valrebex.ContractLawBook.R;
import com.valrebex.ContractLawBook.config.AppController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.Logger;

import java.util.Date;

public class OpenAds implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.DefaultLifecycleObserver {

    public final AppController myApplication;
    /**
     * Null until AppOpenAdLoader delivers an ad, and null again after ShowCallback reports it
     * dismissed.
     */
    public AppOpenAdImpl appOpenAd = null;

    /**
     * Static so the show callback can reset it. It is set to true just before presenting and again
     * when the ad reports that it is showing.
     */
    public static boolean isShowingAd;

    public long loadTime = 0;
    public Activity currentActivity;

    /**
     * Registers for activity and process events at construction, so a second instance would run
     * its own loads and shows alongside the first.
     */
    public OpenAds(AppController myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    public final void loadAd() {
        // A valid ad already in memory makes the call return without a request. This also covers
        // the time while an ad is showing, because appOpenAd stays set until dismissal.
        if (isAdValid()) {
            return;
        }

        AdRequest request = new AdRequest(new AdRequest.Builder(24));

        // currentActivity must be non-null here. A call after the current activity is destroyed
        // and before the next start or resume would throw.
        AppOpenAdImpl.load(
                myApplication,
                currentActivity.getString(R.string.open_ads),
                request,
                new AppOpenAdLoader(this)
        );
    }

    // A loaded app open ad is used for at most four hours
    public final boolean isAdValid() {
        // Four hours are 14,400,000 ms. An ad loaded at time T is valid until T + 14,399,999 ms.
        return appOpenAd != null && (new Date().getTime() - loadTime) < 4 * DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    public final void showAdIfAvailable() {
        if (!isShowingAd && isAdValid()) {
            Log.d("AppOpenManager", "Will show ad.");
            // Attached before presenting, so the dismissal clears the ad, resets the flag and
            // loads a replacement.
            appOpenAd.content.callback = new ShowCallback(2, this);
            // Flagged before the show, so the second start observer added in onCreate can't show
            // the same ad again before the show callback reports it.
            isShowingAd = true;
            Activity activity = currentActivity;
            ObjectWrapper activityWrapper = new ObjectWrapper(activity);

            try {
                appOpenAd.presenter.show(activityWrapper, appOpenAd.content);
            } catch (RemoteException e) {
                // A failed remote show is only logged.
                Logger.warn("#007 Could not call remote method.", e);
            }

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Also reached while an ad is showing; there loadAd returns early because the ad is
            // still set.
            loadAd();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
        loadAd();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        loadAd();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the current activity's destruction clears the reference; an older one's leaves it.
        if (currentActivity == activity) currentActivity = null;
    }

    /**
     * Adds a second start observer to the process lifecycle, so each process start calls
     * showAdIfAvailable twice.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {

        owner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public final void onStart(LifecycleOwner owner) {
                showAdIfAvailable();
                Log.d("AppOpenManager", "onStart");
            }

            @Override
            public final void onResume(LifecycleOwner owner) {}

            @Override
            public final void onCreate(LifecycleOwner owner) {}

            @Override
            public final void onPause(LifecycleOwner owner) {}

            @Override
            public final void onDestroy(LifecycleOwner owner) {}

            @Override
            public final void onStop(LifecycleOwner owner) {}
        });
    }

    /**
     * The remaining callbacks are required by the two interfaces and do nothing.
     */
    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onActivityStopped(Activity activity) {}
}
