// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): builds a loader from the registry of loaders.
package x2;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
