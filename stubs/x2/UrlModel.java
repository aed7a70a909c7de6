// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): the model class of a URL to load.
package x2;

public final class UrlModel {
}
