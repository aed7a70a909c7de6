// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): a GIF frame decoder over the raw bytes of the image.
package q2;

import java.nio.ByteBuffer;

public final class FrameDecoder {
    public final ByteBuffer rawData;

    public FrameDecoder(ByteBuffer rawData) {
        this.rawData = rawData;
    }
}
