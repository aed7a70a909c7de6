// Stand-in for the User Messaging Platform consent SDK (not served by any registry): the app-wide
// consent store (UserMessagingPlatform): its preferences, and the one ConsentInformation.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformationProvider {
    private static ConsentInformationProvider instance;

    private final Context application;
    /** The SDK's own preferences; "consent_status" holds the status as an int. */
    public final SharedPreferences preferences;
    public final Lazy informationSupplier = new Lazy();

    private ConsentInformationProvider(Context application) {
        this.application = application;
        this.preferences = application.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    /** The store of this application (a new one for a new application object). */
    public static synchronized ConsentInformationProvider get(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentInformationProvider(application);
        }
        return instance;
    }

    /** Makes the ConsentInformation on first use. */
    public final class Lazy {
        private ConsentInformation information;

        public synchronized ConsentInformation get() {
            if (information == null) {
                information = new ConsentInformation(ConsentInformationProvider.this);
            }
            return information;
        }
    }
}
