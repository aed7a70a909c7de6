// Stand-in for the Google Mobile Ads SDK (not served by any registry): the video options of a
// native ad (VideoOptions), and their builder: `new AdRequestOptions(1)` starts muted,
// `new AdRequestOptions(builder)` builds.
package com.google.android.gms.ads;

public final class AdRequestOptions {
    public final boolean startMuted;

    public AdRequestOptions(int startMuted) {
        this.startMuted = startMuted != 0;
    }

    public AdRequestOptions(AdRequestOptions builder) {
        this.startMuted = builder.startMuted;
    }
}
