// Stand-in for the Google Mobile Ads SDK (not served by any registry): a slice of a byte array: the array, its offset and its limit.
package com.google.android.gms.internal.ads;

public final class ByteArraySlice {
    public final byte[] data;
    public final int offset;
    public final int limit;

    public ByteArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
