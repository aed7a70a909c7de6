/*
 * Receives a TypefaceResult and routes it by kind. Kind 0 hands it to a TypefaceCallback,
 * replacing null with a load-error result. Any other kind treats target as a request key, removes
 * that key's waiting consumers from TypefaceLoader.pendingRequests under TypefaceLoader.lock, and
 * passes the result to each of them.
 */
package app.typeface;

import java.util.ArrayList;

import app.callback.TypefaceCallback;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontsContractCompat;
import app.util.ResultConsumer;

public final class FontResultCallback implements ResultConsumer {
    public final int kind;
    public final Object target;

    public FontResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        // Both cases call deliver, whose own switch on kind does the routing.
        switch (this.kind) {
            case 0:
                deliver((TypefaceResult) result);
                return;
            default:
                deliver((TypefaceResult) result);
                return;
        }
    }

    public final void deliver(TypefaceResult result) {
        switch (this.kind) {
            case 0:
                if (result == null) {
                    result = new TypefaceResult(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
                }
                ((TypefaceCallback) this.target).deliverResult(result);
                return;
            default:
                ArrayList<ResultConsumer> consumers;
                // Removing the list inside the lock means a second delivery for the same key finds
                // nothing and returns. The consumers run after the lock is released, so their code
                // never runs while holding it.
                synchronized (TypefaceLoader.lock) {
                    SimpleArrayMap pending = TypefaceLoader.pendingRequests;
                    consumers = (ArrayList) pending.getOrDefault((String) this.target, null);
                    if (consumers == null) {
                        return;
                    }
                    pending.remove((String) this.target);
                }
                for (int i = 0; i < consumers.size(); i++) {
                    consumers.get(i).accept(result);
                }
                return;
        }
    }
}
