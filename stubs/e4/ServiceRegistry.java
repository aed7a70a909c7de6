// Stand-in for the Google Mobile Ads SDK (not served by any registry): the registry that holds the SDK's shared helpers.
package e4;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final h4.AdUtils utils = new h4.AdUtils();
}
