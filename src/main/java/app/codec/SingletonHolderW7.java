/*
 * Lazily creates one shared instance; the synchronization stops concurrent first calls from
 * creating two.
 */
package app.codec;

public final class SingletonHolderW7 {

    public static SingletonHolderW7 instance;

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new SingletonHolderW7();
        }
    }
}
