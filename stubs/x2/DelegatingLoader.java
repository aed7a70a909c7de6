// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): a loader that passes its model on to another loader.
package x2;

public final class DelegatingLoader implements Loader {
    public final Loader delegate;
    public final int kind;

    public DelegatingLoader(Loader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
