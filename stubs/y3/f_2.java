// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad request (AdRequest),
// built from its builder; its extras carry e.g. "npa" = "1" for non-personalised ads.
package y3;

import android.os.Bundle;

public final class f_2 {
    public final Bundle extras;

    public f_2(g7.d_2 builder) {
        this.extras = new Bundle(builder.extras);
    }
}
