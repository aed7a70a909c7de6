// Stand-in for the Google Mobile Ads SDK (not served by any registry): one adapter's
// initialisation status (AdapterStatus).
package d4;

public final class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    /** The description. */
    public String c() {
        return description;
    }

    /** The initialisation latency in milliseconds. */
    public int d() {
        return latency;
    }
}
