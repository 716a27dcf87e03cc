/*
 * A Function0 whose behaviour is fixed at construction by kind. Kind 0 fetches the app state from
 * the AppStateProvider component in ComponentRegistry on every call. Any other kind returns Unit
 * without touching the registry.
 */
package app.tabs;

import com.evdavio.components.tabs.MainTabsView;

import app.di15.ComponentRegistry;
import app.state.AppStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainTabsLambda implements Function0 {
    public final int kind;

    public MainTabsLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int tabIdx = MainTabsView.DEFAULT_TAB_INDEX;
                return ComponentRegistry.INSTANCE.getComponent(AppStateProvider.class).getAppState();
            default:
                return Unit.INSTANCE;
        }
    }
}
