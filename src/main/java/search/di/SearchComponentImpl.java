/*
 * Assembles the search feature's dependency graph by hand and injects it into the search activity
 * and both search fragments. The constructor wraps Dependencies getters in small Provider adapters
 * and caches most derived factories with SingleCheck so their values are shared. It then builds
 * four view model factories. Each inject method wraps those four factories in a fresh
 * ViewModelFactory and sets it on the screen, plus any extra field that screen needs. Because the
 * map reads fields set in the constructor, no inject call can run before construction completes.
 */
package search.di;

import dagger.internal.MapBuilder;
import dagger.internal.SingleCheck;

import com.evdavio.commons.presentation.di.modules.CoroutineScopeProvider;

import app.modules.AppModule;

import app.jalvedor.di2.ServiceFactory;
import app.casino.factory.UseCaseSwitchFactory;
import app.di.factories.AccountWidgetFactory;
import app.di.factories.ApiServiceFactory;
import app.di.factories.ContactAndSearchFactory;
import app.di.factories.MiscServiceFactory;
import app.di.factories2.SearchRepositoryFactory;
import app.di.providers.AppServiceFactory;
import app.di.providers.FeatureServiceFactory;
import app.di.providers.ProtoChecks;
import app.search.ui.CasinoSearchFragment2;
import app.search.ui.SportsSearchFragment;
import app.search2.SearchResultAdapter;
import app.text2.DisplayUtils;
import app.viewmodels.factory.AppStateViewModel;
import app.viewmodels.factory.CasinoSearchViewModelFactory;
import app.viewmodels.factory.SearchSharedViewModel;
import app.viewmodels.factory.SportsSearchViewModelFactory;
import analytics.logger.ApiFactory;
import casino.tickers.CasinoTickersFactory;
import casino.tickers.SearchModule;
import dependencies.Dependencies;
import di.services.MobileVerificationServiceFactory;
import viewmodel.ViewModelFactory;

import com.evdavio.commons.domain.state.AppState;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.feature.search.ui.di.components.SearchComponent;
import com.evdavio.feature.search.ui.view.SearchActivity;
import com.evdavio.feature.search.ui.viewmodels.CasinoSearchViewModel;
import com.evdavio.feature.search.ui.viewmodels.SportsSearchViewModel;

import java.util.Map;

public final class SearchComponentImpl implements SearchComponent {

    /**
     * These fields are assigned once in the constructor; the inject methods and
     * createViewModelFactoryMap only read them.
     */
    public final DisplayUtils component;
    public final Dependencies authComponent;
    public final UseCaseSwitchFactory apiComponent;

    public final ApiProvider networkComponent;
    public final javax.inject.Provider searchApiProvider;
    public final javax.inject.Provider searchStateProvider;

    public final javax.inject.Provider sportsProvider;
    public final javax.inject.Provider casinoProvider;
    public final javax.inject.Provider searchCasinoProvider;

    public final CasinoProvider casinoSearchModel;

    public final SportsProvider sportsSearchModel;

    public final SportsSearchViewModelFactory sportsViewModelFactory;

    public final javax.inject.Provider searchResultsProvider;
    public final CasinoSearchViewModelFactory casinoViewModelFactory;
    public final MobileVerificationServiceFactory viewModelFactory;

    public SearchComponentImpl(
            final SearchModule searchModule,
            final AppModule appModule,
            final CoroutineScopeProvider coroutineScopeProvider,
            final DisplayUtils component,
            final Dependencies authComponent) {
        super();
        this.component = component;
        this.authComponent = authComponent;

        // AppStateProvider reads getAppState from Dependencies on every get. apiComponent is the
        // factory registered under AppStateViewModel in the map.
        AppStateProvider appState = new AppStateProvider(authComponent);
        this.apiComponent = new UseCaseSwitchFactory(appState, 4);

        // networkComponent supplies the Retrofit instance from Dependencies. It is the base for
        // both searchApiProvider and the ApiFactory below.
        this.networkComponent = new ApiProvider(authComponent);

        // SingleCheck.provider keeps the first value its factory returns and serves that value on
        // later get calls. Everything built on searchApiProvider therefore shares one search API
        // service.
        this.searchApiProvider = SingleCheck.provider(
                new ServiceFactory(
                        searchModule,
                        this.networkComponent,
                        5));

        ApiFactory apiFactory = new ApiFactory(this.networkComponent);
        javax.inject.Provider apiProvider = SingleCheck.provider(apiFactory);

        // searchStateProvider combines the cached search API, the cached ApiFactory value and
        // local storage into one cached value. sportsProvider, casinoProvider,
        // searchCasinoProvider and searchResultsProvider all derive from it, so it must be created
        // before them.
        SearchStateProvider searchState = new SearchStateProvider(authComponent);

        this.searchStateProvider = SingleCheck.provider(
                new SearchRepositoryFactory(
                        searchModule,
                        this.searchApiProvider,
                        apiProvider,
                        searchState));

        this.sportsProvider = SingleCheck.provider(
                new AppServiceFactory(
                        appModule,
                        this.searchStateProvider,
                        4));

        // casinoProvider and searchCasinoProvider both pass 5 but come from different factory
        // classes, so each keeps its own cached instance.
        this.casinoProvider = SingleCheck.provider(
                new ApiServiceFactory(
                        appModule,
                        this.searchStateProvider,
                        5));

        this.searchCasinoProvider = SingleCheck.provider(
                new FeatureServiceFactory(
                        appModule,
                        this.searchStateProvider,
                        5));

        // casinoSearchModel and sportsSearchModel are not wrapped in SingleCheck, so each of their
        // get calls asks Dependencies again for the data store or router.
        this.casinoSearchModel = new CasinoProvider(authComponent);
        this.sportsSearchModel = new SportsProvider(authComponent);

        // The sports factory starts with sportsProvider. The casino factory below replaces it with
        // searchResultsProvider and adds tickersProvider, while both share the other four
        // providers.
        this.sportsViewModelFactory = new SportsSearchViewModelFactory(
                this.sportsProvider,
                this.casinoProvider,
                this.searchCasinoProvider,
                this.casinoSearchModel,
                this.sportsSearchModel);

        this.searchResultsProvider = SingleCheck.provider(
                new AccountWidgetFactory(
                        appModule,
                        this.searchStateProvider,
                        10));

        // These three adapters read the bus, web socket service and account manager proxy from
        // Dependencies on every get. Only the tickers factory's result is cached, by the
        // SingleCheck below.
        AuthProvider authBus = new AuthProvider(authComponent);
        WebSocketProvider wsProvider = new WebSocketProvider(authComponent);
        NetworkProvider network = new NetworkProvider(authComponent);

        CasinoTickersFactory ticketProvider = new CasinoTickersFactory(
                searchModule,
                authBus,
                wsProvider,
                network);

        javax.inject.Provider tickersProvider = SingleCheck.provider(ticketProvider);

        this.casinoViewModelFactory = new CasinoSearchViewModelFactory(
                this.searchResultsProvider,
                this.casinoProvider,
                this.searchCasinoProvider,
                this.casinoSearchModel,
                this.sportsSearchModel,
                tickersProvider);

        // homeFactory feeds dataFactory, which also takes the coroutine scope provider. Together
        // they form the chain behind the factory registered under SearchSharedViewModel.
        javax.inject.Provider homeFactory = SingleCheck.provider(
                new ContactAndSearchFactory(
                        searchModule,
                        this.searchApiProvider,
                        7));

        javax.inject.Provider dataFactory = SingleCheck.provider(
                new MiscServiceFactory(
                        coroutineScopeProvider,
                        homeFactory,
                        6));

        this.viewModelFactory = new MobileVerificationServiceFactory(
                dataFactory,
                this.sportsSearchModel,
                1);
    }

    @Override
    public void injectActivity(
            final SearchActivity activity) {
        // Each inject call builds a new map and ViewModelFactory. The factories inside are the
        // shared fields, so their cached SingleCheck values are reused across screens.
        activity.viewModelFactory = this.createViewModelFactoryMap();
    }

    @Override
    public void injectSection(
            final SportsSearchFragment fragment) {

        fragment.viewModelFactory = this.createViewModelFactoryMap();
        // getClass on component has no other effect here than a null check. A null component makes
        // this injection throw NullPointerException before the adapter is set.
        this.component.getClass();
        // Each sports fragment gets its own new adapter instance.
        fragment.resultsAdapter = new SearchResultAdapter();
    }

    @Override
    public void injectDependencies(
            final CasinoSearchFragment2 fragment) {

        fragment.viewModelFactory = this.createViewModelFactoryMap();
        // The casino fragment reads the bus straight from Dependencies at injection time; it does
        // not go through AuthProvider or any cache.
        fragment.bus = this.authComponent.getBus();
    }

    public final ViewModelFactory createViewModelFactoryMap() {
        // Capacity 4 matches the four entries put below.
        MapBuilder factory = MapBuilder.newMapBuilder(4);
        UseCaseSwitchFactory apiFactory = this.apiComponent;

        // Keys are view model classes; the built map keeps the insertion order below. Putting a
        // class twice would replace its earlier factory.
        factory.put(AppStateViewModel.class, apiFactory);
        factory.put(SportsSearchViewModel.class, this.sportsViewModelFactory);
        factory.put(CasinoSearchViewModel.class, this.casinoViewModelFactory);
        factory.put(SearchSharedViewModel.class, this.viewModelFactory);

        Map built = factory.build();

        return new ViewModelFactory(built);
    }

    /**
     * AppStateProvider and WebSocketProvider are the only adapters that pass their value through
     * ProtoChecks.checkReturnNotNull. The other adapters return whatever Dependencies gives them,
     * without a check.
     */
    public static final class AppStateProvider implements javax.inject.Provider {

        public final Dependencies dependencies;

        public AppStateProvider(final Dependencies dependencies) {
            super();
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            AppState appState = this.dependencies.getAppState();
            ProtoChecks.checkReturnNotNull(appState);
            return appState;
        }
    }

    /**
     * Supplies Retrofit to the search service factory and to ApiFactory. Caching happens in the
     * SingleCheck wrappers around those factories, not here.
     */
    public static final class ApiProvider implements javax.inject.Provider {

        public final Dependencies dependencies;

        public ApiProvider(final Dependencies dependencies) {
            super();
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return this.dependencies.getRetrofit();
        }
    }

    /**
     * Returns local storage from Dependencies; it is the last input of SearchRepositoryFactory.
     */
    public static final class SearchStateProvider implements javax.inject.Provider {

        public final Dependencies dependencies;

        public SearchStateProvider(final Dependencies dependencies) {
            super();
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return this.dependencies.getLocalStorage();
        }
    }

    /**
     * Returns the data store. It is passed as casinoSearchModel to both search view model
     * factories.
     */
    public static final class CasinoProvider implements javax.inject.Provider {

        public final Dependencies dependencies;

        public CasinoProvider(final Dependencies dependencies) {
            super();
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return this.dependencies.getDataStore();
        }
    }

    /**
     * Returns the router. It is used by both search view model factories and by the factory
     * registered under SearchSharedViewModel.
     */
    public static final class SportsProvider implements javax.inject.Provider {

        public final Dependencies dependencies;

        public SportsProvider(final Dependencies dependencies) {
            super();
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return this.dependencies.getRouter();
        }
    }

    /**
     * Returns the bus, the first Dependencies-backed input of the tickers factory.
     */
    public static final class AuthProvider implements javax.inject.Provider {

        public final Dependencies dependencies;

        public AuthProvider(final Dependencies dependencies) {
            super();
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return this.dependencies.getBus();
        }
    }

    public static final class WebSocketProvider implements javax.inject.Provider {

        public final Dependencies dependencies;

        public WebSocketProvider(final Dependencies dependencies) {
            super();
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            WebSocketService wsService = this.dependencies.getWebSocketService();
            ProtoChecks.checkReturnNotNull(wsService);
            return wsService;
        }
    }

    /**
     * Returns the account manager proxy, the last input of the tickers factory.
     */
    public static final class NetworkProvider implements javax.inject.Provider {

        public final Dependencies dependencies;

        public NetworkProvider(final Dependencies dependencies) {
            super();
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return this.dependencies.getAccountManagerProxy();
        }
    }
}
