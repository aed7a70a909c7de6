// Stand-in for the Google Mobile Ads SDK (not served by any registry): the ad event listener
// (AdListener); every event does nothing unless overridden.
package y3;

public abstract class c_2 {
    /** The ad was closed. */
    public void a() {}

    /** The ad failed to load. */
    public void b(l_2 error) {}

    /** The ad was clicked. */
    public void C() {}

    /** The ad loaded. */
    public void d() {}

    /** The ad opened (after a click). */
    public void e() {}
}
