/*
 * Exposes one shared static array of five integer identifiers; the class has no other members.
 */
package app.ui;

// Atribut styleable kustom
public abstract class AttrIds {
    public static final int attrIds[] = new int[]{
            2130968797,
            2130968798,
            2130968799,
            2130968800,
            2130968801,
    };
}
