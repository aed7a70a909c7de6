/*
 * Logs one debug line per mediation adapter after ad SDK initialization, with the adapter's name,
 * description and latency, but only for callback kinds other than 0, 1 and 2.
 */
package com.valrebex.ContractLawBook.AdsBro;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.Event;
import com.google.android.gms.ads.initialization.EventCallback;

import java.util.Map;

public final class AdapterStatusLogger implements EventCallback {
    public final int kind;

    @Override
    public final void onEvent(Event initializationStatus) {
        // Kinds 0 to 2 ignore the event, while a logger built with kind 3, for example, logs every
        // entry of the adapter status map.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

                for (Object o : statusMap.keySet()) {
                    String adapter = (String)o;
                    AdapterStatus status = (AdapterStatus)statusMap.get(adapter);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapter, status.getDescription(), status.getLatency()));
                }
                return;
        }
    }

    public AdapterStatusLogger(int kind) {
        this.kind = kind;
    }
}
