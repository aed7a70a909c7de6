// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): the one shared default object.
package u3;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
