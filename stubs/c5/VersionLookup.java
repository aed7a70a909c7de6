// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): looks up the local and remote versions of a module (0 when there is none).
package c5;

import android.content.Context;

public interface VersionLookup {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean noLocalVersion);
}
