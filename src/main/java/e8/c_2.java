package e8;

import androidx.appcompat.widget.b0_2;

/**
 * Carries the consent helper to ConsentFormCallback kind 0.
 */
public final class c_2 {
    public final b0_2 y;

    public c_2(b0_2 helper) {
        this.y = helper;
    }
}
