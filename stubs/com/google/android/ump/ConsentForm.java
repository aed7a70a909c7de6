// Stand-in for the User Messaging Platform consent SDK (not served by any registry): a consent
// form (ConsentForm) and its loading (loadConsentForm). A form loads while one is available; shown,
// it is a dialog whose "Consent" button stores the status obtained (3); any dismissal tells the
// listener.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentForm {
    private final ConsentInformation information;
    /** The dialog of the last show, or null. */
    public AlertDialog dialog;

    private ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    /** Loads the form on the main thread: success when a form is available, failure otherwise. */
    public static void load(Context context, OnLoadSuccessListener onSuccess, OnLoadFailureListener onFailure) {
        ConsentInformation information = ConsentInformationProvider.get(context).informationSupplier.get();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (information.isConsentFormAvailable()) {
                onSuccess.onConsentFormLoadSuccess(new ConsentForm(information));
            } else {
                onFailure.onConsentFormLoadFailure("No available form can be built.");
            }
        });
    }

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("Test consent form: may this app use your data for personalised ads?")
                .setPositiveButton("Consent", (d, which) ->
                        information.provider.preferences.edit().putInt("consent_status", ConsentInformation.OBTAINED).apply())
                .setOnDismissListener(d -> onDismissed.onConsentFormDismissed())
                .create();
        dialog.show();
    }

    public interface OnLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormDismissedListener {
        /**
         * Takes no argument here, while the SDK passes a FormError that is null when the form
         * closed without error.
         */
        void onConsentFormDismissed();
    }

    public interface OnLoadFailureListener {
        void onConsentFormLoadFailure(String message);
    }
}
