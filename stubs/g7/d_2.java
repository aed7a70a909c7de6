// Stand-in for the Google Mobile Ads SDK (not served by any registry): the ad request builder
// (AdRequest.Builder), collecting the network extras of the request.
package g7;

import android.os.Bundle;

public final class d_2 {
    /** The builder variant the caller names; the stand-in keeps it and does not use it. */
    public final int kind;
    public final Bundle extras = new Bundle();

    public d_2(int kind) {
        this.kind = kind;
    }

    /** Adds a network extra, e.g. ("npa", "1"). */
    public d_2 a(String key, String value) {
        extras.putString(key, value);
        return this;
    }
}
