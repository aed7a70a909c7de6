// Stand-in for the Google Mobile Ads SDK (not served by any registry): the initialisation status
// handed to an EventCallback (InitializationStatus).
package callback;

import java.util.Map;
import com.google.android.gms.ads.initialization.AdapterStatus;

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
