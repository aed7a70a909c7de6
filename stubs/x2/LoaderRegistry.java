// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): the registry that builds a loader for a model and data class.
package x2;

public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
