/*
 * A thread that lowers itself to priority 19 and waits indefinitely, ending only when interrupted.
 * DynamiteLoader keeps one as the holder of a context class loader.
 */
package dynamite;

import android.os.Process;

public final class KeepAliveThread extends Thread {
    public KeepAliveThread(ThreadGroup threadGroup, String threadName) {
        super(threadGroup, threadName);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(19);

        // Parks the thread until it is interrupted.
        synchronized (this) {
            try {
                while (true) {
                    // A notify or spurious wakeup only loops back into wait; only interruption
                    // leaves the loop.
                    this.wait();
                }
            } catch (InterruptedException ie) {
            }
        }
    }
}
