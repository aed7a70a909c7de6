// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): a resource holding a byte array.
package a3;

import app.intent.ResourceHandle;

public final class BytesResource implements ResourceHandle {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object get() {
        return bytes;
    }
}
