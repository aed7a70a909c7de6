// Stand-in for the User Messaging Platform consent SDK (not served by any registry): the executor
// that consent requests run on (the main thread here), and the information they update.
package com.google.android.ump;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentHolder {
    public final ConsentInformation information;
    public final Executor executor;

    public ConsentHolder(ConsentInformation information) {
        this.information = information;
        Handler mainThread = new Handler(Looper.getMainLooper());
        this.executor = mainThread::post;
    }
}
