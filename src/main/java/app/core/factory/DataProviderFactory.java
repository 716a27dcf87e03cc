/*
 * Dagger factory whose get builds a new WidgetManager on every call; Holder.INSTANCE shares one
 * factory.
 */
package app.core.factory;

import dagger.internal.Factory;

public final class DataProviderFactory implements Factory {

    @Override
    public final Object get() {
        return new WidgetManager();
    }

    public static final class Holder {
        public static final DataProviderFactory INSTANCE = new DataProviderFactory();
    }
}
