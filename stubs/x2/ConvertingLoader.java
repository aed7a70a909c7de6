// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): a loader that converts its model through an adapter.
package x2;

public final class ConvertingLoader implements Loader {
    public final int kind;
    public final f.ConverterAdapter adapter;

    public ConvertingLoader(int kind, f.ConverterAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
