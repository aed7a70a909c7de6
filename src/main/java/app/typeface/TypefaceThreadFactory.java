package app.typeface;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the typeface loader's worker: a {@link PriorityThread} at background priority.
 */
public final class TypefaceThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        // Every worker gets the same name. Background priority keeps font loading below the UI
        // thread.
        return new PriorityThread(runnable, "typeface-loader", Process.THREAD_PRIORITY_BACKGROUND);
    }
}
