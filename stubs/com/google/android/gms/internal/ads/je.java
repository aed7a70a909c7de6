// Stand-in for the Google Mobile Ads SDK (not served by any registry): the flags of the launcher overlay, and their set-up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class je {
    /** The user opted out of custom tabs: launch a plain new-task VIEW intent. */
    public static final fe I3 = new fe("open_url:user_opt_out", Boolean.FALSE);
    /** Open the VIEW intent in a custom tab. */
    public static final fe H3 = new fe("open_url:custom_tab", Boolean.FALSE);

    /** Gives every flag its default value unless it has one already. */
    public static void a(Context context) {
        java.util.Map<fe, Object> values = f4.FlagConfig.instance.flags.values;
        values.putIfAbsent(I3, I3.defaultValue);
        values.putIfAbsent(H3, H3.defaultValue);
    }
}
