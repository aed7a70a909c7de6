// Stand-in for the Google Mobile Ads SDK (not served by any registry): told when a click's activity was launched.
package com.google.android.gms.internal.ads;

public interface LaunchListener {
    void onLaunched();
}
