// Stand-in for the Google Mobile Ads SDK (not served by any registry): the initialisation status
// handed to an EventCallback (InitializationStatus).
package callback;

import java.util.Map;

public final class Event {
    private final Map<String, d4.a_2> statuses;

    public Event(Map<String, d4.a_2> statuses) {
        this.statuses = statuses;
    }

    /** Each adapter's status, by adapter class name. */
    public Map<String, d4.a_2> i() {
        return statuses;
    }
}
