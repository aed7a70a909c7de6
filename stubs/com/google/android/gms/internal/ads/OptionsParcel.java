// Stand-in for the Google Mobile Ads SDK (not served by any registry): video options as sent to
// the SDK (VideoOptionsParcel).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdRequestOptions;

public final class OptionsParcel {
    public final boolean startMuted;

    public OptionsParcel(AdRequestOptions options) {
        this.startMuted = options.startMuted;
    }
}
