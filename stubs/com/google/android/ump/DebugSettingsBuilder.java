// Stand-in for the User Messaging Platform consent SDK (not served by any registry): the builder
// of the debug settings (ConsentDebugSettings.Builder).
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DebugSettingsBuilder {
    public final Context context;
    public int debugGeography;
    public final List<String> testDeviceHashedIds = new ArrayList<>();

    public DebugSettingsBuilder(Context context) {
        this.context = context;
    }

    public DebugSettings build() {
        return new DebugSettings(debugGeography, testDeviceHashedIds);
    }
}
