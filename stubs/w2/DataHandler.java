// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): a data handler role, with no member that the app calls.
package w2;

public interface DataHandler {
}
