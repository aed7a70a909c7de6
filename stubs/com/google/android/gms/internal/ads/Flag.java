// Stand-in for the Google Mobile Ads SDK (not served by any registry): one flag: its key and its default value.
package com.google.android.gms.internal.ads;

public final class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
