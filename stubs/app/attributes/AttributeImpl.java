// Stand-in for a library internal that no served package holds (used only by app.typeface.MultiComparator): an attribute with its key.
package app.attributes;

public final class AttributeImpl {
    public final String key;

    public AttributeImpl(String key) {
        this.key = key;
    }
}
