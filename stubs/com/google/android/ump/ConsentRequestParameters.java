// Stand-in for the User Messaging Platform consent SDK (not served by any registry): the
// parameters of a consent request (ConsentRequestParameters); `new ConsentRequestParameters()` is
// the builder and `new ConsentRequestParameters(builder)` builds.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public DebugSettings debugSettings;
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters() {}

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        this.debugSettings = builder.debugSettings;
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
