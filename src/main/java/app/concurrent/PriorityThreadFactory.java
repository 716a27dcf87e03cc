/*
 * Creates threads that apply the factory's priority to themselves when they start. threadName and
 * priority are read on each newThread call, so changing them affects only threads made afterwards.
 */
package app.concurrent;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public String threadName;
    public int priority;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.priority);
    }

    public static final class PriorityThread extends Thread {
        private final int priority;

        public PriorityThread(Runnable runnable, String threadName, int priority) {
            super(runnable, threadName);
            this.priority = priority;
        }

        @Override
        public final void run() {
            // Process.setThreadPriority acts on the calling thread, so it must run here in the new
            // thread, not in the constructor, which runs on the creating thread.
            Process.setThreadPriority(this.priority);
            super.run();
        }
    }
}
