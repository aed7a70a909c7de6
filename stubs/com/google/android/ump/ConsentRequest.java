// Stand-in for the User Messaging Platform consent SDK (not served by any registry): one consent
// information update (requestConsentInfoUpdate). Without a network it fails; otherwise an
// obtained consent stays obtained, and else consent is required in the EEA (the debug geography,
// 1) and not required elsewhere. The status is stored and the success listener told.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConsentRequest implements Runnable {
    private final ConsentHolder holder;
    private final Activity activity;
    private final ConsentRequestParameters parameters;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public ConsentRequest(ConsentHolder holder, Activity activity, ConsentRequestParameters parameters,
                          ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                          ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.holder = holder;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            onFailure.onConsentInfoUpdateFailure("Error making request: no network connection.");
            return;
        }
        ConsentInformation information = holder.information;
        int status = information.getConsentStatus();
        if (status != ConsentInformation.OBTAINED) {
            // Without debug settings every device counts as outside the EEA here, while the SDK
            // then goes by where the device really is.
            boolean inEea = parameters.debugSettings != null && parameters.debugSettings.debugGeography == 1;
            status = inEea ? ConsentInformation.REQUIRED : ConsentInformation.NOT_REQUIRED;
        }
        information.provider.preferences.edit().putInt("consent_status", status).apply();
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
