// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad request (AdRequest),
// built from its builder; its extras carry e.g. "npa" = "1" for non-personalised ads.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = new Bundle(builder.extras);
    }

    /** The request builder, collecting the network extras of the request. */
    public static final class Builder {
        /** The builder variant the caller names; the stand-in keeps it and does not use it. */
        public final int kind;
        public final Bundle extras = new Bundle();

        public Builder(int kind) {
            this.kind = kind;
        }

        /** Adds a network extra, e.g. ("npa", "1"). */
        public Builder addExtra(String key, String value) {
            extras.putString(key, value);
            return this;
        }
    }
}
