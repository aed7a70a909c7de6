// Stand-in for the Google Mobile Ads SDK (not served by any registry): the initialisation status
// handed to an EventCallback (InitializationStatus).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public final class Event {
    private final Map<String, AdapterStatus> statuses;

    public Event(Map<String, AdapterStatus> statuses) {
        this.statuses = statuses;
    }

    /** Each adapter's status, by adapter class name. */
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statuses;
    }
}
