// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): a resource whose content is read with get().
package app.intent;

public interface ResourceHandle {
    Object get();
}
