// Stand-in for the Google Mobile Ads SDK (not served by any registry): a slice of a byte array: the array (a), its offset (b) and its limit (c).
package com.google.android.gms.internal.ads;

public final class a2_2 {
    public final byte[] a;
    public final int b;
    public final int c;

    public a2_2(byte[] a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
