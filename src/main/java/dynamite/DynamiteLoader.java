/*
 * Lazily finds or creates a parked "GmsDynamite" thread inside a "dynamiteLoader" thread group
 * under the main thread's group. It returns that thread's context class loader. Both the thread
 * and the loader are cached in static fields under the class lock. Looking the group and thread up
 * by name first lets a group or thread that already exists in the process be reused instead of
 * duplicated.
 */
package dynamite;

import android.os.Looper;

public final class DynamiteLoader {

    public static Thread dynamiteThread;
    public static ClassLoader loader;

    public static synchronized ClassLoader getLoader() {

        // Once a non-null loader is cached, later calls return it at once; while it stays null,
        // each call repeats the read from the cached thread.
        if (loader == null) {

            if (dynamiteThread == null) {
                ThreadGroup systemThreadGroup = null;
                ThreadGroup rootGroup = Looper.getMainLooper().getThread().getThreadGroup();

                if (rootGroup != null) {
                    // Locking Void.class serialises this search with any other code in the process
                    // that locks the same object, so two searches cannot each create a group or
                    // thread.
                    synchronized (Void.class) {
                        try {
                            // enumerate is recursive, so nested groups are included, but the array
                            // is sized from an estimate taken just before.
                            ThreadGroup[] localThreadGroups = new ThreadGroup[rootGroup.activeGroupCount()];
                            rootGroup.enumerate(localThreadGroups);

                            for (ThreadGroup localThreadGroup : localThreadGroups) {
                                if ("dynamiteLoader".equals(localThreadGroup.getName())) {
                                    systemThreadGroup = localThreadGroup;
                                    break;
                                }
                            }

                            if (systemThreadGroup == null) {
                                systemThreadGroup = new ThreadGroup(rootGroup, "dynamiteLoader");
                            }

                            Thread dynamiteThread = null;

                            Thread[] localThreads = new Thread[systemThreadGroup.activeCount()];
                            systemThreadGroup.enumerate(localThreads);

                            for (Thread localDynamiteThread : localThreads) {
                                if ("GmsDynamite".equals(localDynamiteThread.getName())) {
                                    dynamiteThread = localDynamiteThread;
                                    break;
                                }
                            }
                            if (dynamiteThread == null) {
                                dynamiteThread = new KeepAliveThread(systemThreadGroup, "GmsDynamite");
                                try {
                                    // The thread starts with no context loader, so getLoader
                                    // returns null until a loader is set on this thread.
                                    dynamiteThread.setContextClassLoader(null);
                                    dynamiteThread.start();
                                } catch (SecurityException securityException) {
                                    securityException.getMessage();
                                }
                            }
                            // The found or newly created thread is cached so later calls skip the
                            // group and thread search.
                            DynamiteLoader.dynamiteThread = dynamiteThread;
                        } catch (SecurityException securityException) {
                            securityException.getMessage();
                        }
                    }
                }
            }

            if (dynamiteThread != null) {
                // Reading under the thread's monitor pairs with any writer that sets the context
                // loader while holding the same lock.
                synchronized (dynamiteThread) {
                    try {
                        loader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException securityException) {
                        securityException.getMessage();
                        // Continue with a loader field value of null.
                    }
                }
            }

        }

        return loader;
    }
}
