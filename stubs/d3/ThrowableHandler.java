// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): handles a throwable that a background request threw.
package d3;

public interface ThrowableHandler {
    void onFailure(Throwable throwable);
}
