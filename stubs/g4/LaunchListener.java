// Stand-in for the Google Mobile Ads SDK (not served by any registry): told when a click's activity was launched.
package g4;

public interface LaunchListener {
    void onLaunched();
}
