// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): a loader of one model type into one data type.
package x2;

public interface Loader {
}
