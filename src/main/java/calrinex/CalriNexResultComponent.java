/*
 * Assembles the dependencies of the calrinex result screen and injects them into its fragment. The
 * constructor chains a CoreServiceFactory over the AppComponent's Retrofit into a memoized
 * ApiServiceFactory2. It collects that with bus and push-outcome providers in a FilterDependencies
 * and wraps the resulting CalrinexFilterFactory in a ProviderFactory. inject copies the bus from
 * the AppComponent and pulls the factory back out of that ProviderFactory for the fragment.
 */
package calrinex;

import app.jalvedor.events.LayoutUtils;

import app.calrinex.filters.CalrinexFilterFactory;
import app.calrinex.filters.CalrinexResultPresenter;

import app.codec.FilterDependencies;
import app.di.ApiServiceFactory2;
import app.di.CoreServiceFactory;
import app.di24.AppComponent;
import app.di.providers.ProtoChecks;
import app.util.ConsoleUrlProvider;

import analytics.logger.ProviderFactory;

import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexResultFragment;
import com.evdavio.pgate.data.services.PushGatewayOutcomes;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wires the result presenter factory and the event bus into CalrinexResultFragment.
 */
public final class CalriNexResultComponent implements ResultComponent {
    public final AppComponent dependencies;
    /**
     * Holds the CalrinexFilterFactory as its delegate; inject reads it back with getDelegate
     * rather than calling get.
     */
    public final ProviderFactory presenterProvider;

    public CalriNexResultComponent(ConsoleUrlProvider consoleUrlProvider, LayoutUtils layoutUtils, AppComponent appComponent) {
        this.dependencies = appComponent;
        // Only the CoreServiceFactory and the ApiServiceFactory2 are memoized through DoubleCheck.
        // The bus and outcomes providers query the AppComponent on every get.
        ApiServiceFactory2 apiServiceFactory2 = new ApiServiceFactory2(consoleUrlProvider,
                DoubleCheck.provider(new CoreServiceFactory(layoutUtils, new ResultSourceProvider(appComponent), 0)), 0);
        ResultDataProvider resultDataProvider = new ResultDataProvider(appComponent);
        PushOutcomesProvider pushProvider = new PushOutcomesProvider(appComponent);
        // All three providers are assigned before this object is handed to CalrinexFilterFactory,
        // so the factory never receives it half-filled.
        FilterDependencies filterDependencies = new FilterDependencies();
        filterDependencies.serviceProvider = DoubleCheck.provider(apiServiceFactory2);
        filterDependencies.busProvider = resultDataProvider;
        filterDependencies.outcomesProvider = pushProvider;
        CalrinexFilterFactory calrinexFilterFactory = new CalrinexFilterFactory(filterDependencies);
        this.presenterProvider = ProviderFactory.Companion.of(calrinexFilterFactory);
    }

    @Override // calrinex.ResultComponent
    public final void inject(CalrinexResultFragment calrinexResultFragment) {
        // The bus is read from the AppComponent at injection time, not through the
        // ResultDataProvider built in the constructor.
        calrinexResultFragment.bus = this.dependencies.getBus();
        // The fragment receives the factory, not a presenter. The delegate must be a
        // CalrinexResultPresenterFactory, or the cast throws.
        calrinexResultFragment.presenterFactory =
                (CalrinexResultPresenter.CalrinexResultPresenterFactory) this.presenterProvider.getDelegate();
    }

    /**
     * Each nested provider forwards get to a single AppComponent accessor and caches nothing.
     */
    public static final class ResultSourceProvider implements Provider {
        public final AppComponent source;

        public ResultSourceProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override // inject.Provider2
        public final Object get() {
            return this.source.getRetrofit();
        }
    }

    public static final class ResultDataProvider implements Provider {
        public final AppComponent source;

        public ResultDataProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override // inject.Provider2
        public final Object get() {
            return this.source.getBus();
        }
    }

    public static final class PushOutcomesProvider implements Provider {
        public final AppComponent source;

        public PushOutcomesProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override // inject.Provider2
        public final Object get() {
            PushGatewayOutcomes pushGatewayOutcomes = this.source.getPushGatewayOutcomes();
            // The push outcomes are the only value in this class passed through a null check
            // before being handed on; the Retrofit and bus values are returned unchecked.
            ProtoChecks.checkReturnNotNull(pushGatewayOutcomes);
            return pushGatewayOutcomes;
        }
    }
}
