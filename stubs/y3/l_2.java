// Stand-in for the Google Mobile Ads SDK (not served by any registry): a load error (LoadAdError):
// code 0 internal error, 1 invalid request, 2 network error, 3 no fill.
package y3;

public final class l_2 {
    public final int b;
    public final String c;

    public l_2(int code, String message) {
        this.b = code;
        this.c = message;
    }
}
