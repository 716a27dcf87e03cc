/*
 * Builds the object graph for the placed-bets screen from one CoreDependencies instance and fills
 * the fields of a PlacedBetsFragment. The constructor wires providers in dependency order: thin
 * adapters read the web socket service, Retrofit and account manager from CoreDependencies, and
 * those feed DoubleCheck-wrapped factories, which feed the data source, the push state and finally
 * the PlacedBetsViewModelProvider. Each DoubleCheck-wrapped provider builds its value once, on the
 * first get(), and returns that same value afterwards. inject hands the fragment a
 * ViewModelFactory around that view model provider, together with values taken straight from
 * CoreDependencies.
 */
package app.evtavio.di;

import analytics.logger.ServiceFactory;

import app.bets.BetDetailsUseCase;
import app.jalvedor.di2.ControllerFactory;
import app.casino.TrackAnalyticsBetDetailsError;
import app.di.factories.AccountWidgetFactory;
import app.di.factories.ApiServiceFactory;
import app.di.factories.LoginAndLocationFactory;
import app.di.factories.MiscFactory;
import app.di.providers.FeatureServiceFactory;
import app.di.providers.LocationFactory;
import dagger.internal.Preconditions;
import app.di.providers4.BetUpdatesPresenterFactory;
import app.di.providers4.ProviderFactory;
import app.evtavio.EvtaVioDataSource;
import app.evtavio.placedbets.PlacedBetsViewModelProvider;
import toast.FeedbackNotifier;
import app.obrevo.di2.ProvidersFactory;
import app.support.RowUtils;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import coredependencies.CoreDependencies;

import viewmodel.ViewModelFactory;

import evtavio.push.BetUpdatesState;
import evtavio.push.BetsInProgressHandler;
import evtavio.push.PushCommentsListener;

import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl;
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl_Factory;
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment;
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel;
import com.evdavio.pgate.data.services.PushGatewayBetUpdates;

import java.util.Collections;

public final class EvtaVioComponent implements PlacedBetsInjector {
    public final CoreDependencies component;
    public final ListenerProvider webSocketServiceProvider;
    public final Provider<PushGatewayBetUpdates> pushGatewayBetUpdatesProvider;
    public final Provider<PushCommentsListener> pushCommentsListenerProvider;
    public final Provider<EvtaVioRepositoryImpl> evtaVioRepositoryProvider;
    public final Provider<BetDetailsUseCase> retrieveBetProvider;
    public final Provider<EvtaVioDataSource> providesEvtaVioDataSourceProvider;
    public final Provider<BetsInProgressHandler> providesBetsInProgressHandlerProvider;
    public final ConfigProvider accountManagerProvider;
    public final Provider<BetUpdatesState> providesPushStateProvider;
    public final ApiServiceFactory listenerDataSourceFactory;
    public final TrackAnalyticsBetDetailsError betDetailsErrorTracker;
    public final PlacedBetsViewModelProvider provider;

    /**
     * Statement order matters here, because each provider is built from fields assigned above it.
     * Moving a line ahead of its inputs would pass a still-null field into a factory.
     */
    public EvtaVioComponent(RowUtils rowUtils, CoreDependencies coreDependencies) {
        this.component = coreDependencies;
        // This provider is not wrapped in DoubleCheck, so each get() asks CoreDependencies again.
        // The two push providers built from it below cache what they make.
        this.webSocketServiceProvider = new ListenerProvider(coreDependencies);
        // DoubleCheck.provider caches the first value produced, so every consumer of this
        // component instance shares one push gateway updates object.
        this.pushGatewayBetUpdatesProvider = (Provider) DoubleCheck.provider(new ServiceFactory(rowUtils, this.webSocketServiceProvider, 6));
        this.pushCommentsListenerProvider = (Provider) DoubleCheck.provider(new LoginAndLocationFactory(rowUtils, this.webSocketServiceProvider, 4));
        // Kept local because only the repository below needs it.
        AdapterProvider apiClientProvider = new AdapterProvider(coreDependencies);
        // Both the repository and the feature service it is built from are cached. As a result,
        // the retrieve-bet, data source, tracker and location providers all share one repository.
        this.evtaVioRepositoryProvider = DoubleCheck.provider(EvtaVioRepositoryImpl_Factory.create((Provider) DoubleCheck.provider(new FeatureServiceFactory(rowUtils, apiClientProvider, 1))));
        this.retrieveBetProvider = (Provider) DoubleCheck.provider(new ApiServiceFactory(rowUtils, this.evtaVioRepositoryProvider, 2));
        Provider rafOnEvtaVioDataProvider = DoubleCheck.provider(new AccountWidgetFactory(rowUtils, this.evtaVioRepositoryProvider, 5));
        // The data source combines both push providers, bet retrieval, the second repository-based
        // provider and the repository itself. The argument order must match the factory's
        // constructor.
        this.providesEvtaVioDataSourceProvider = (Provider) DoubleCheck.provider(new BetUpdatesPresenterFactory(rowUtils, this.pushGatewayBetUpdatesProvider, this.pushCommentsListenerProvider, this.retrieveBetProvider, rafOnEvtaVioDataProvider, (Provider) this.evtaVioRepositoryProvider));
        this.providesBetsInProgressHandlerProvider = DoubleCheck.provider(new ProviderFactory(rowUtils, 0));
        this.accountManagerProvider = new ConfigProvider(coreDependencies);
        // Push state depends on the push gateway updates, the bets-in-progress handler and the
        // account manager adapter, so all three must already be assigned.
        this.providesPushStateProvider = (Provider) DoubleCheck.provider(new ControllerFactory(rowUtils, this.pushGatewayBetUpdatesProvider, this.providesBetsInProgressHandlerProvider, this.accountManagerProvider));
        // Unlike its neighbours, this one is built without rowUtils and is not cached.
        this.listenerDataSourceFactory = new ApiServiceFactory(this.pushCommentsListenerProvider, this.providesEvtaVioDataSourceProvider, 3);
        this.betDetailsErrorTracker = new TrackAnalyticsBetDetailsError(this.evtaVioRepositoryProvider, 1);
        Provider locationProvider = DoubleCheck.provider(new LocationFactory(rowUtils, this.evtaVioRepositoryProvider, 3));
        MiscFactory miscFactory = new MiscFactory(this.webSocketServiceProvider, 2);
        ProvidersFactory providersFactory = new ProvidersFactory(miscFactory, 2);
        // Gathers every provider the placed-bets view model takes. inject wraps this single
        // instance in the fragment's ViewModelFactory.
        this.provider = new PlacedBetsViewModelProvider(this.providesEvtaVioDataSourceProvider, this.providesBetsInProgressHandlerProvider, this.providesPushStateProvider, this.listenerDataSourceFactory, this.betDetailsErrorTracker, locationProvider, this.accountManagerProvider, providersFactory);
    }

    /**
     * Each call builds a new ViewModelFactory around the same shared provider. Only the navigator
     * is null-checked, and checkNotNullFromComponent throws when CoreDependencies returns null for
     * it. The analytics, account manager and bus are assigned exactly as returned.
     */
    @Override
    public final void inject(PlacedBetsFragment placedBetsFragment) {
        placedBetsFragment.analyticsTracker = new ViewModelFactory(Collections.singletonMap(PlacedBetsViewModel.class, this.provider));
        CoreDependencies component = this.component;
        FeedbackNotifier navigator = component.getNavigator();
        Preconditions.checkNotNullFromComponent(navigator);
        placedBetsFragment.settings = navigator;
        placedBetsFragment.featureConfig = component.getAnalytics();
        placedBetsFragment.accountManager = component.getAccountManager();
        placedBetsFragment.bus = component.getBus();
    }

    /**
     * Exposes CoreDependencies.getAccountManager as a Provider. It does not cache, so each get()
     * calls through again.
     */
    public static final class ConfigProvider implements Provider {
        public final CoreDependencies component;

        public ConfigProvider(CoreDependencies coreDependencies) {
            this.component = coreDependencies;
        }

        @Override
        public final Object get() {
            return this.component.getAccountManager();
        }
    }

    /**
     * Supplies the web socket service, but fails through checkNotNullFromComponent when
     * CoreDependencies returns null. This keeps null from reaching the push factories built on it.
     */
    public static final class ListenerProvider implements Provider {
        public final CoreDependencies component;

        public ListenerProvider(CoreDependencies coreDependencies) {
            this.component = coreDependencies;
        }

        @Override
        public final Object get() {
            WebSocketService service = this.component.getWebSocketService();
            Preconditions.checkNotNullFromComponent(service);
            return service;
        }
    }

    /**
     * Supplies the Retrofit instance from CoreDependencies, with no null check and no caching.
     */
    public static final class AdapterProvider implements Provider {
        public final CoreDependencies component;

        public AdapterProvider(CoreDependencies coreDependencies) {
            this.component = coreDependencies;
        }

        @Override
        public final Object get() {
            return this.component.getRetrofit();
        }
    }
}
