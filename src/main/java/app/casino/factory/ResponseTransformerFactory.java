package app.casino.factory;

import dagger.internal.Factory;

import com.evdavio.core.api.retrofit.GenericResponseTransformer;

/**
 * Factory that creates a new {@code GenericResponseTransformer} on each call to {@link #get()}.
 * A shared factory instance is held by {@link SingletonHolder}.
 */

public final class ResponseTransformerFactory implements Factory {

    @Override
    public final Object get() {
        // Each call builds a new transformer, so callers needing one shared instance must keep the
        // result.
        return new GenericResponseTransformer();
    }

    public static final class SingletonHolder {
        public static final ResponseTransformerFactory INSTANCE;

        static {
            // Runs once, when the holder class is first loaded.
            INSTANCE = new ResponseTransformerFactory();
        }

    }

}
