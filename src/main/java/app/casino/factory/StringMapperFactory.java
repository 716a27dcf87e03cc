package app.casino.factory;

import dagger.internal.Factory;

import app.casino.mapping.StringMapper;

/**
 * Factory that creates a new {@code StringMapper} on each call to {@link #get()}.
 * A shared factory instance is held by {@link SingletonHolder}.
 */

public final class StringMapperFactory implements Factory {

    @Override
    public final Object get() {
        // Each call builds a new mapper; nothing is cached or reused between calls.
        return new StringMapper();
    }

    public static final class SingletonHolder {
        public static final StringMapperFactory INSTANCE;

        static {
            // Runs once, when the holder class is first loaded.
            INSTANCE = new StringMapperFactory();
        }

    }

}
