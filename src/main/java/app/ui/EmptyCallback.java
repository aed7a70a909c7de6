/*
 * Implements the ads initialization EventCallback with an onEvent that ignores every event it
 * receives.
 */
package app.ui;

import com.google.android.gms.ads.initialization.Event;
import com.google.android.gms.ads.initialization.EventCallback;

// Callback kosong
public final class EmptyCallback implements EventCallback {

    @Override
    public void onEvent(Event event) {
        // no-op
    }
}
