// Stand-in for the Google Mobile Ads SDK (not served by any registry): MobileAds, the SDK's entry
// point (initialisation), and the one place that decides how a load is answered.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;

import com.google.android.gms.ads.initialization.Event;
import com.google.android.gms.ads.initialization.EventCallback;

import java.util.HashMap;
import java.util.Map;

public final class MobileAds {
    /** Google's public test ad units: the only ones that fill, as there is no ad server here. */
    public static final String TEST_UNIT_PREFIX = "ca-app-pub-3940256099942544/";

    private MobileAds() {}

    /** Initialises the SDK and reports its one (local) adapter's status on the main thread. */
    public static void initialize(Context context, EventCallback callback) {
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, AdapterStatus> statuses = new HashMap<>();
            statuses.put(MobileAds.class.getName(), new AdapterStatus("Ready", (int) (SystemClock.elapsedRealtime() - start)));
            callback.onEvent(new Event(statuses));
        });
    }

    /**
     * How a load for this ad unit is answered: null when a placeholder ad fills it, otherwise the
     * error: 1 (invalid request) for a missing unit id, 3 (no fill) for any unit but a test unit.
     */
    public static LoadAdError answer(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: the ad unit id is not set.");
        }
        // Only units under the test prefix fill here, and nothing reaches a server; the SDK asks
        // its ad server and may fill any unit.
        if (!adUnitId.startsWith(TEST_UNIT_PREFIX)) {
            return new LoadAdError(3, "No fill.");
        }
        return null;
    }

    /** Delivers a load's outcome later on the main thread, as the SDK does. */
    public static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
