// Stand-in for the Google Mobile Ads SDK (not served by any registry): the wrapper that hands an
// object (here the activity) to the SDK's remote side (ObjectWrapper).
package b5;

public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }
}
