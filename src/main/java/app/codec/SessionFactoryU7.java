/*
 * Builds a ClientLogger for a key that must be a ValueWrapper: the wrapper supplies the log
 * options and the name, and PlatformApp supplies the context and the AppComponent.
 */
package app.codec;

import android.content.Context;
import app.platform.AppComponent;
import app.platform.KeyedLoader;
import app.platform.PlatformApp;

public final class SessionFactoryU7 extends KeyedLoader {

    @Override
    public final Object load(Object key) {
        // Any other key type fails here with ClassCastException.
        ValueWrapper options = (ValueWrapper) key;
        // Reading the field makes sure ClientLogger is initialized first.
        Object shared = ClientLogger.SHARED;
        PlatformApp app = PlatformApp.getInstance();
        Context context = PlatformApp.getInstance().getContext();
        LogContext logContext = new LogContext(context, options);
        String name = options.getName();
        Context appContext = app.getContext();
        AppComponent component = app.getComponent(AppComponent.class);
        return new ClientLogger(appContext, component, logContext, name);
    }
}
