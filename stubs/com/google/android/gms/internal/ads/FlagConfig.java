// Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's flag values.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();
    public final Flags flags = new Flags();

    /** The current flag values; a flag not set yet reads as its default. */
    public static final class Flags {
        public final Map<Flag, Object> values = new ConcurrentHashMap<>();

        public Object get(Flag flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
