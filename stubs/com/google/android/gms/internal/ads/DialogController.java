// Stand-in for the Google Mobile Ads SDK (not served by any registry): the controller of an ad
// debug dialog; a button click closes the dialog.
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;

public final class DialogController {
    public final DialogInterface dialog;

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public void handleClick() {
        dialog.dismiss();
    }
}
