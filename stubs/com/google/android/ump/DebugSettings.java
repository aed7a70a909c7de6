// Stand-in for the User Messaging Platform consent SDK (not served by any registry): the debug
// settings of a consent request (ConsentDebugSettings): a forced geography (0 disabled, 1 EEA,
// 2 not EEA) for the listed test devices.
package com.google.android.ump;

import java.util.ArrayList;
import java.util.List;

public final class DebugSettings {
    public final int debugGeography;
    public final List<String> testDeviceHashedIds;

    public DebugSettings(int debugGeography, List<String> testDeviceHashedIds) {
        this.debugGeography = debugGeography;
        this.testDeviceHashedIds = new ArrayList<>(testDeviceHashedIds);
    }
}
