/*
 * Assembles the select-race screen's dependencies. Two AppComponent-backed providers feed the
 * chain: one supplies the bus, and the other feeds a memoized CoreServiceFactory. That feeds a
 * memoized ApiServiceFactory built with the ThreadGuardProvider. The bus provider and that API
 * service are bundled into SelectRaceProviders and given to CalriNexSelectRacePresenterFactory,
 * which ProviderFactory wraps. inject hands the fragment that factory and the bus, both read at
 * injection time.
 */
package calrinex;

import app.jalvedor.events.LayoutUtils;

import racing.SelectRaceProviders;

import app.di.ApiServiceFactory;
import app.di.CoreServiceFactory;
import app.di.ThreadGuardProvider;
import app.di24.AppComponent;

import analytics.logger.ProviderFactory;

import com.evdavio.feature.velderio.ui.presenters.calrinex.CalriNexSelectRacePresenter;
import com.evdavio.feature.velderio.ui.presenters.calrinex.CalriNexSelectRacePresenterFactory;
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalriNexSelectRaceFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wires the select-race presenter factory and the event bus into CalriNexSelectRaceFragment.
 */
public final class CalriNexSelectRaceComponent implements SelectRaceComponent {
    public final AppComponent dependencies;
    public final SelectRaceDataProvider raceProvider;
    public final ProviderFactory presenterProvider;

    public CalriNexSelectRaceComponent(ThreadGuardProvider threadGuardProvider, LayoutUtils layoutUtils, AppComponent appComponent) {
        this.dependencies = appComponent;
        SelectRaceDataProvider selectRaceDataProvider = new SelectRaceDataProvider(appComponent);
        this.raceProvider = selectRaceDataProvider;
        // Memoizing the core service means the ApiServiceFactory, itself memoized below, is built
        // from one shared core instance.
        Provider provider2 = DoubleCheck.provider(new CoreServiceFactory(layoutUtils, new SelectRaceFilterProvider(appComponent), 0));
        // The same SelectRaceDataProvider instance stored in raceProvider is the bus source given
        // to the bundle.
        SelectRaceProviders selectRaceBundle = new SelectRaceProviders(selectRaceDataProvider, DoubleCheck.provider(new ApiServiceFactory(threadGuardProvider, provider2, 0)));
        CalriNexSelectRacePresenterFactory calriNexSelectRacePresenterFactory = new CalriNexSelectRacePresenterFactory(selectRaceBundle);
        this.presenterProvider = ProviderFactory.Companion.of(calriNexSelectRacePresenterFactory);
    }

    @Override // calrinex.SelectRaceComponent
    public final void inject(CalriNexSelectRaceFragment calriNexSelectRaceFragment) {
        // The fragment receives the factory held as the provider's delegate, not a presenter. The
        // delegate must be a CalriNexSelectRacePresenter.PresenterFactory, or the cast throws.
        calriNexSelectRaceFragment.presenterFactory =
                (CalriNexSelectRacePresenter.PresenterFactory) this.presenterProvider.getDelegate();
        // The bus is read from the AppComponent directly at each inject, not through the data
        // provider.
        calriNexSelectRaceFragment.bus = this.dependencies.getBus();
    }

    public static final class SelectRaceDataProvider implements Provider {
        public final AppComponent source;

        public SelectRaceDataProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override // inject.Provider2
        public final Object get() {
            return this.source.getBus();
        }
    }

    /**
     * Supplies the AppComponent's Retrofit to CoreServiceFactory on every get, with no caching.
     */
    public static final class SelectRaceFilterProvider implements Provider {
        public final AppComponent source;

        public SelectRaceFilterProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override // inject.Provider2
        public final Object get() {
            return this.source.getRetrofit();
        }
    }
}
