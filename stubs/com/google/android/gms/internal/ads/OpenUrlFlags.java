// Stand-in for the Google Mobile Ads SDK (not served by any registry): the flags of the launcher overlay, and their set-up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class OpenUrlFlags {
    /** The user opted out of custom tabs: launch a plain new-task VIEW intent. */
    public static final Flag USER_OPT_OUT = new Flag("open_url:user_opt_out", Boolean.FALSE);
    /** Open the VIEW intent in a custom tab. */
    public static final Flag CUSTOM_TAB = new Flag("open_url:custom_tab", Boolean.FALSE);

    /** Gives every flag its default value unless it has one already. */
    public static void initialize(Context context) {
        java.util.Map<Flag, Object> values = FlagConfig.instance.flags.values;
        values.putIfAbsent(USER_OPT_OUT, USER_OPT_OUT.defaultValue);
        values.putIfAbsent(CUSTOM_TAB, CUSTOM_TAB.defaultValue);
    }
}
