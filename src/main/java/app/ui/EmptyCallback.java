package app.ui;

import callback.Event;
import callback.EventCallback;

// Callback kosong
public final class EmptyCallback implements EventCallback {

    @Override
    public void onEvent(Event event) {
        // no-op
    }
}
