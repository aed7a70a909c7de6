// Stand-in for a library internal that no served package holds (used only by app.typeface.MultiComparator): a file store whose file names start with a fixed-length id.
package app.storage;

import java.nio.charset.Charset;

public final class FileStore {
    public static final Charset charset = Charset.forName("UTF-8");
    /** Length of the id that starts every stored file's name. */
    public static final int nameLength = 10;
}
