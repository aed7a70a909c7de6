// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): the versions found for a module and which one is picked (-1 local, 1 remote, 0 none).
package c5;

public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
