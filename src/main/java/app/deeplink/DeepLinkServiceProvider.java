package app.deeplink;

import app.di15.ComponentRegistry;

import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity;

import kotlin.jvm.functions.Function0;

public final class DeepLinkServiceProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reads a static field of the activity; the value itself is not used.
        int i;
        i = DeepLinkDispatcherActivity.NO_FLAGS;

        // Looks up AppDependencies in the registry on every invoke; this class caches nothing.
        return ComponentRegistry.INSTANCE.getComponent(AppDependencies.class);
    }
}
