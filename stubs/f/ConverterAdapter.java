// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): adapts a converter (the target) for a converting loader.
package f;

public final class ConverterAdapter {
    public final int kind;
    public final Object target;

    public ConverterAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
