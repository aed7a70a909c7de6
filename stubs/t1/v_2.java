// Stand-in for the Google Mobile Ads SDK (not served by any registry): the events of a shown
// full-screen ad (FullScreenContentCallback); every event does nothing unless overridden.
package t1;

public abstract class v_2 {
    /** The ad was dismissed. */
    public void d() {}

    /** The ad made an impression. */
    public void e() {}

    /** The ad was shown. */
    public void f() {}
}
