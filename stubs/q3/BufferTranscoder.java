// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): transcodes one resource into another.
package q3;

import app.intent.ResourceHandle;

public interface BufferTranscoder {
    ResourceHandle decodeBuffer(ResourceHandle resource, r2.DecodeOptions options);
}
