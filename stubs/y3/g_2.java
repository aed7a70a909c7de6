// Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner size (AdSize) in dp.
package y3;

public final class g_2 {
    /** The standard 320x50 banner. */
    public static final g_2 i = new g_2(320, 50);
    /** The invalid size, used when no size can be worked out. */
    public static final g_2 k = new g_2(0, 0);

    public final int width;
    public final int height;
    /** Whether this is an anchored adaptive size. */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
