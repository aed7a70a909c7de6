// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): opens and closes the data read from a file.
package x2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOpener {
    Object openStream(File file) throws FileNotFoundException;

    void close(Object stream) throws IOException;

    Class getDataClass();
}
