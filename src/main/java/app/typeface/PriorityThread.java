/*
 * The priority is applied inside run because Process.setThreadPriority changes the calling thread;
 * the Runnable then runs.
 */
package app.typeface;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
