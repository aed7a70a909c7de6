// Stand-in for the User Messaging Platform consent SDK (not served by any registry): the consent
// information (ConsentInformation): the status kept in the store `provider` (0 unknown, 1 not
// required, 2 required, 3 obtained), the request executor `holder`, and the request's listeners.
package com.google.android.ump;

public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final ConsentInformationProvider provider;
    public final ConsentHolder holder;

    ConsentInformation(ConsentInformationProvider store) {
        this.provider = store;
        this.holder = new ConsentHolder(this);
    }

    public int getConsentStatus() {
        return provider.preferences.getInt("consent_status", UNKNOWN);
    }

    /** A form exists where consent applies: while it is required or once it was obtained. */
    public boolean isConsentFormAvailable() {
        // Here availability follows the stored status alone, while the SDK takes it from the last
        // update's response.
        int status = getConsentStatus();
        return status == REQUIRED || status == OBTAINED;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}
