package com.valrebex.ContractLawBook.config;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.valrebex.ContractLawBook.AdsBro.AdapterStatusLogger;
import com.valrebex.ContractLawBook.AdsBro.OpenAds;

/**
 * The application: starts the ads SDK, logging each adapter's status, and creates the app-open ad
 * manager, which registers itself for activity and process lifecycle events.
 */
public class AppController extends Application {

    /** Shows app-open ads when the app comes to the foreground. */
    public OpenAds openAds;

    @Override
    public void onCreate() {
        super.onCreate();
        // The SDK is initialised before OpenAds is created, so the app-open manager starts after
        // it. AdapterStatusLogger kind 3 logs each adapter's status.
        MobileAds.initialize(this, new AdapterStatusLogger(3));
        openAds = new OpenAds(this);
    }
}
