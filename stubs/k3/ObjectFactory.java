// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): supplies an object.
package k3;

public interface ObjectFactory {
    Object get();
}
