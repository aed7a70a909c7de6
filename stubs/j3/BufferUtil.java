// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): byte-buffer helpers and their shared scratch array.
package j3;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferUtil {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();
}
