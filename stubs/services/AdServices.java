// Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's service registry.
package services;

import ads.UrlLauncher;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final UrlLauncher urlLauncher = new UrlLauncher();

    private AdServices() {}
}
