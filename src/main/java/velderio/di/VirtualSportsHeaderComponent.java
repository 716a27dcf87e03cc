/*
 * Injects a VirtualSportsHeaderFragment with a PlayerConnection that is memoized per component,
 * along with the app component's event bus.
 */
package velderio.di;

import javax.inject.Provider;

import app.casino.factory.UseCaseSwitchFactory;
import app.di24.AppComponent;
import app.fentadex.PlayerConnection;
import dagger.internal.DoubleCheck;
import app.util2.MiscUtils;
import com.evdavio.feature.velderio.ui.views.fragments.streaming.VirtualSportsHeaderFragment;

public final class VirtualSportsHeaderComponent implements VirtualSportsHeaderFragmentInjector {
    public final AppComponent appComponent;
    public final Provider<PlayerConnection> sportsProvider;

    public VirtualSportsHeaderComponent(MiscUtils miscUtils, AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck creates the PlayerConnection on the first get() only, so every header
        // fragment injected through this component shares it; miscUtils is used for nothing else.
        this.sportsProvider = (Provider) DoubleCheck.provider(new UseCaseSwitchFactory(miscUtils, 5));
    }

    @Override
    public final void injectVirtualSportsHeader(VirtualSportsHeaderFragment virtualSportsHeaderFragment) {
        virtualSportsHeaderFragment.player = this.sportsProvider.get();
        virtualSportsHeaderFragment.bus = this.appComponent.getBus();
    }
}
