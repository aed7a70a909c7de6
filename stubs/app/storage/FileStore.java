// Stand-in for a library internal that no served package holds (used only by app.typeface.MultiComparator): a file store whose file names start with a fixed-length id.
package app.storage;

public final class FileStore {
    /** Length of the id that starts every stored file's name. */
    public static final int nameLength = 10;
}
