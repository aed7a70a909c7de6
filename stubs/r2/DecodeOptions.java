// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): the options of a decode.
package r2;

public final class DecodeOptions {
}
