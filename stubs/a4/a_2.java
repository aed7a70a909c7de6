// Stand-in for the Google Mobile Ads SDK (not served by any registry): the callback of a
// full-screen ad load (InterstitialAdLoadCallback / AppOpenAdLoadCallback).
package a4;

import y3.l_2;

public abstract class a_2 {
    /** The load failed. */
    public void d(l_2 error) {}

    /** The ad loaded: an i4.a_2 interstitial or a va app-open ad. */
    public void e(Object ad) {}
}
