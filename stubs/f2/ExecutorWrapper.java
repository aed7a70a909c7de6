// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): wraps an executor service under a kind.
package f2;

import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper {
    public final int kind;
    public final ExecutorService executor;

    public ExecutorWrapper(int kind, ExecutorService executor) {
        this.kind = kind;
        this.executor = executor;
    }
}
