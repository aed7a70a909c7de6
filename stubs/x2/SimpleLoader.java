// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): a loader that hands its model on as the data.
package x2;

public final class SimpleLoader implements Loader {
    public final int kind;

    public SimpleLoader(int kind) {
        this.kind = kind;
    }
}
