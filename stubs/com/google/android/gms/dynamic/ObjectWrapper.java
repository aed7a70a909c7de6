// Stand-in for the Google Mobile Ads SDK (not served by any registry): the wrapper that hands an
// object (here the activity) to the SDK's remote side (ObjectWrapper).
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
