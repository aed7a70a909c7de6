// Stand-in for the Google Mobile Ads SDK (not served by any registry): what an "open" click message asks to launch: a ready intent, or the parts of a VIEW intent.
package com.google.android.gms.internal.ads;

import android.content.Intent;

public final class IntentInfo {
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String flags;
    public final boolean withResult;
    public final Intent intent;

    public IntentInfo(String url, String mimeType, String packageName, String componentName, String flags, boolean withResult, Intent intent) {
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.flags = flags;
        this.withResult = withResult;
        this.intent = intent;
    }
}
