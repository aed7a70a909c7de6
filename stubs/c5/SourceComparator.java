// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): picks between the local and the remote version of a module.
package c5;

import android.content.Context;

public interface SourceComparator {
    VersionSelection compareSources(Context context, String moduleId, VersionLookup lookup);
}
