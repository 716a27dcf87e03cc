package app.core.factory;

import Gt.b_2;

public final class DataProviderFactory implements b_2 {

    @Override
    public final Object get() {
        // Each call builds a new WidgetManager; calls never share an instance.
        return new WidgetManager();
    }

    public static final class Holder {
        public static final DataProviderFactory INSTANCE = new DataProviderFactory();
    }
}
