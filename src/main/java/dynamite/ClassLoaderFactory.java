package dynamite;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {

    // Classes found in dexPath take precedence over those of the parent loader.
    public static DelegateLastClassLoader create(ClassLoader parent, String dexPath) {
        // The constructor takes dexPath first and parent second, the reverse of this method.
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
