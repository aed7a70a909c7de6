// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): a default factory under a kind.
package w3;

public final class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
