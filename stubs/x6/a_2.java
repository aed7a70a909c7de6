// Stand-in for the User Messaging Platform consent SDK (not served by any registry): the listener
// of a consent form's dismissal (OnConsentFormDismissedListener).
package x6;

public interface a_2 {
    void a();
}
