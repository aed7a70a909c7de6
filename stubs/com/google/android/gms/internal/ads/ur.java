// Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's client registry,
// holding its utility object in `b`.
package com.google.android.gms.internal.ads;

public final class ur {
    public static final wt0 b = new wt0();

    private ur() {}
}
