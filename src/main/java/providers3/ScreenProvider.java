/*
 * Dagger factory that builds a fresh AppDownloader on every get. ScreenProviderHolder keeps one
 * shared ScreenProvider instance, created when the holder class is first used.
 */
package providers3;

import dagger.internal.Factory;

public final class ScreenProvider implements Factory {
    public static final class ScreenProviderHolder {
        public static final ScreenProvider instance = new ScreenProvider();
    }

    @Override // inject.Factory
    public final Object get() {
        return new AppDownloader();
    }
}
