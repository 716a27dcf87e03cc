package app.casino.factory;

import dagger.internal.Factory;

import app.api.status.ThrowingStatusHandler;

/**
 * Factory that creates a new {@code ThrowingStatusHandler} on each call to {@link #get()}.
 * A shared factory instance is held by {@link SingletonHolder}.
 */

public final class StatusHandlerFactory implements Factory {

    @Override
    public final Object get() {
        // Each call builds a new handler; nothing is cached or reused between calls.
        return new ThrowingStatusHandler();
    }

    public static final class SingletonHolder {
        public static final StatusHandlerFactory INSTANCE;

        static {
            // Runs once, when the holder class is first loaded.
            INSTANCE = new StatusHandlerFactory();
        }

    }

}
