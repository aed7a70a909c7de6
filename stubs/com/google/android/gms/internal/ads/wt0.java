// Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's client utility
// object; the app only takes hold of the instance.
package com.google.android.gms.internal.ads;

public final class wt0 {
}
