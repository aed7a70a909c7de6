// Stand-in for a library internal that no served package holds (used only by app.typeface.MultiComparator): an attribute.
package app.attributes;

public interface Attribute {
}
