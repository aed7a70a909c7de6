// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad debug dialog that
// offers a help page, opened in its context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class HelpLinkDialog {
    public final Context context;

    public HelpLinkDialog(Context context) {
        this.context = context;
    }
}
