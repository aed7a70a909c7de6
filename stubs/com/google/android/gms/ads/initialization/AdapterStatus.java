// Stand-in for the Google Mobile Ads SDK (not served by any registry): one adapter's
// initialisation status (AdapterStatus).
package com.google.android.gms.ads.initialization;

public final class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    /** The initialisation latency in milliseconds. */
    public int getLatency() {
        return latency;
    }
}
