/*
 * Builds the provider graph behind the velderio sports screen and injects its results into a
 * VelderioFragment. The constructor links factories into a chain: a Retrofit-backed API service
 * feeds the meetings, events, schedule and event-source providers, a WebSocket service feeds the
 * push gateway providers, and all of them meet in the presenter factory. Most factories are
 * wrapped in DoubleCheck and so yield one instance per component, while the small nested Provider
 * classes read the app component again on every get(). The constructor calls get() on none of
 * them; the first presenterProvider.get() in injectVelderioFragment starts resolving the chain.
 */
package velderio.di;

import javax.inject.Provider;

import app.actions.ActionDispatcherFactory;
import app.di24.AppComponent;
import app.di.ApiServiceFactory;
import app.di.CoreServiceFactory;
import app.di.ThreadGuardProvider;
import app.di.factories.AppServiceFactory;
import app.di.factories.ContactAndSearchFactory;
import app.di.factories.LoginAndLocationFactory;
import app.di.factories.MiscFactory;
import app.di.factories.PushMarketsFactory;
import app.di.factories.UseCaseFactory;
import dagger.internal.Preconditions;
import app.core.factory.DataProviderFactory;
import app.di2.RepositoryFactory;
import app.modules.ModuleFactory;
import dagger.internal.DoubleCheck;
import app.velderio.di2.GetMeetingsFactory;
import app.velderio.di2.PushSubscriptionFactory;
import app.velderio.di2.VelderioPresenterFactory;
import app.velderio.di.VelderioModule;
import di.services.PersonalDetailsServiceFactory;
import app.errors2.ErrorMessageProvider;
import enhanced.outcomes.OutcomeEnhancer;
import toast.FeedbackNotifier;
import com.evdavio.apiclient.data.services.sports.VelderioApiService;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.feature.velderio.domain.interactors.sports.GetEvents;
import com.evdavio.feature.velderio.domain.interactors.sports.GetMeetings;
import com.evdavio.feature.velderio.ui.presenters.sports.VelderioPresenter;
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment;
import com.evdavio.pgate.data.services.PushGatewayMarkets;
import com.evdavio.pgate.data.services.PushGatewayOutcomes;
import com.evdavio.pgate.data.services.PushGatewayScoreboardComments;
import com.evdavio.pgate.data.services.PushGatewaySportSchedule;
import com.evdavio.pgate.data.services.inplay.PushGatewayEssentialScoreboard;
import com.evdavio.pgate.data.services.inplay.PushGatewayMarketSummary;

/**
 * Wires the velderio screen's graph. App-wide objects are read from appComponent, screen-level
 * ones are built from velderioModule.
 */
public final class VelderioComponent implements VelderioFragmentInjector {
    public final AppComponent appComponent;
    /**
     * Memoized per component through DoubleCheck; it is built from velderioModule alone and handed
     * only to the presenter factory.
     */
    public final Provider cacheProvider;
    public final Provider settingsCacheProvider;
    public final SettingsProvider settingsProvider;
    public final SessionProvider sessionProvider;
    public final ClientProvider clientProvider;
    public final ConfigProvider configProvider;
    public final Provider<VelderioApiService> apiServiceProvider;
    public final TimeProvider timeProvider;
    public final Provider<GetMeetings> getMeetingsProvider;
    public final Provider<GetEvents> getEventsProvider;
    public final Provider eventSourceProvider;
    /**
     * Not wrapped in DoubleCheck; it combines the thread guard with the Retrofit provider and is
     * shared by the markets, outcomes, summary and comments interactor factories.
     */
    public final ApiServiceFactory interactorFactory;
    public final Provider marketsInteractorProvider;
    public final Provider outcomesInteractorProvider;
    public final Provider summaryInteractorProvider;
    public final Provider scheduleInteractorProvider;
    public final Provider commentsInteractorProvider;
    public final Provider tokenInteractorProvider;
    /**
     * Unmemoized, so each get() asks appComponent for the WebSocket service; all six push
     * providers, including the pushServiceProvider local, are built on it.
     */
    public final WebSocketProvider webSocketProvider;
    public final Provider<PushGatewayMarkets> pushMarketsProvider;
    public final Provider<PushGatewaySportSchedule> pushScheduleProvider;
    public final Provider<PushGatewayMarketSummary> pushSummaryProvider;
    public final Provider<PushGatewayScoreboardComments> pushCommentsProvider;
    public final Provider<PushGatewayEssentialScoreboard> pushScoreboardProvider;
    public final OutcomesProvider outcomesProvider;
    /**
     * The single presenter for this component; DoubleCheck hands every injectVelderioFragment call
     * the same instance.
     */
    public final Provider<VelderioPresenter> presenterProvider;

    /**
     * Every factory receives only providers assigned on earlier lines, so any reordering must keep
     * each provider above the factories that use it.
     */
    public VelderioComponent(VelderioModule velderioModule, ThreadGuardProvider threadGuardProvider, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.cacheProvider = DoubleCheck.provider(new ActionDispatcherFactory(velderioModule, 6));
        // DoubleCheck memoizes per wrapper, so this component caches its own first result even
        // though the factory object is shared.
        this.settingsCacheProvider = DoubleCheck.provider(DataProviderFactory.Holder.INSTANCE);
        this.settingsProvider = new SettingsProvider(appComponent);
        this.sessionProvider = new SessionProvider(appComponent);
        this.clientProvider = new ClientProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        // The cast turns the raw DoubleCheck result into the typed field and is unchecked; a wrong
        // element type would surface only where the value is used.
        this.apiServiceProvider = (Provider) DoubleCheck.provider(new CoreServiceFactory(velderioModule, this.configProvider, 11));
        this.timeProvider = new TimeProvider(appComponent);
        // The meetings and events use cases share the memoized API service and the CTA router that
        // timeProvider supplies.
        this.getMeetingsProvider = (Provider) DoubleCheck.provider(new GetMeetingsFactory(velderioModule, (Provider) this.apiServiceProvider, this.timeProvider));
        this.getEventsProvider = (Provider) DoubleCheck.provider(new UseCaseFactory(velderioModule, this.apiServiceProvider, this.timeProvider, 2));
        this.eventSourceProvider = DoubleCheck.provider(new analytics.logger.ServiceFactory(velderioModule, this.apiServiceProvider, 9));
        // This is the only use of the threadGuardProvider constructor argument.
        this.interactorFactory = new ApiServiceFactory(threadGuardProvider, this.configProvider, 8);
        this.marketsInteractorProvider = DoubleCheck.provider(new LoginAndLocationFactory(velderioModule, this.interactorFactory, 10));
        this.outcomesInteractorProvider = DoubleCheck.provider(new ContactAndSearchFactory(velderioModule, this.interactorFactory, 10));
        this.summaryInteractorProvider = DoubleCheck.provider(new AppServiceFactory(velderioModule, this.interactorFactory, 9));
        // Unlike the neighbouring interactors, this one is built from the API service provider
        // rather than from interactorFactory.
        this.scheduleInteractorProvider = DoubleCheck.provider(new app.di.factories.ApiServiceFactory(velderioModule, this.apiServiceProvider, 10));
        this.commentsInteractorProvider = DoubleCheck.provider(new app.di.providers.ApiServiceFactory(velderioModule, this.interactorFactory, 7));
        // Built from velderioModule alone, with no inputs from other providers.
        this.tokenInteractorProvider = DoubleCheck.provider(new MiscFactory(velderioModule, 7));
        this.webSocketProvider = new WebSocketProvider(appComponent);
        // Locals from here on serve only the wiring and are not kept as fields; the component
        // reaches them only through the providers that captured them.
        VelderioIdProvider velderioIdProvider = new VelderioIdProvider(appComponent);
        this.pushMarketsProvider = (Provider) DoubleCheck.provider(new PushMarketsFactory(velderioModule, this.webSocketProvider, velderioIdProvider, 2));
        this.pushScheduleProvider = (Provider) DoubleCheck.provider(new RepositoryFactory(velderioModule, this.webSocketProvider, 8));
        this.pushSummaryProvider = (Provider) DoubleCheck.provider(new PersonalDetailsServiceFactory(velderioModule, this.webSocketProvider, 5));
        this.pushCommentsProvider = (Provider) DoubleCheck.provider(new app.di2.MiscFactory(velderioModule, this.webSocketProvider, 9));
        this.pushScoreboardProvider = (Provider) DoubleCheck.provider(new app.di2.ServiceFactory(velderioModule, this.webSocketProvider, 10));
        // Kept as a field, although only the push subscription factory uses it.
        this.outcomesProvider = new OutcomesProvider(appComponent);
        Provider pushServiceProvider = DoubleCheck.provider(new app.factory2.ServiceFactory(velderioModule, this.webSocketProvider, 7));
        ScheduleProvider scheduleProvider = new ScheduleProvider(appComponent);
        // Not wrapped in DoubleCheck; it joins the five push gateway providers with the outcomes,
        // push service and account-manager providers and goes unmemoized into the presenter
        // factory.
        PushSubscriptionFactory pushSubscriptionFactory = new PushSubscriptionFactory(velderioModule, this.pushMarketsProvider, this.pushScheduleProvider, this.pushSummaryProvider, this.pushCommentsProvider, this.pushScoreboardProvider, this.outcomesProvider, pushServiceProvider, scheduleProvider);
        // The presenter factory takes the widest set of inputs; the TokenProvider and the
        // ModuleFactory are created inline and held nowhere else.
        this.presenterProvider = (Provider) DoubleCheck.provider(new VelderioPresenterFactory(velderioModule, this.cacheProvider, this.settingsCacheProvider, this.settingsProvider, this.sessionProvider, this.clientProvider, this.getMeetingsProvider, this.getEventsProvider, this.eventSourceProvider, this.marketsInteractorProvider, this.outcomesInteractorProvider, this.summaryInteractorProvider, this.scheduleInteractorProvider, this.commentsInteractorProvider, this.tokenInteractorProvider, pushSubscriptionFactory, this.timeProvider, new TokenProvider(appComponent), new ModuleFactory(velderioModule, 4)));
    }

    /**
     * Yields appComponent.getBus() on each get() and passes it on without a null check.
     */
    public static final class SettingsProvider implements Provider {
        public final AppComponent appComponent;

        public SettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getBus();
        }
    }

    /**
     * Yields the app component's local storage, fetched again on each call and not null-checked.
     */
    public static final class SessionProvider implements Provider {
        public final AppComponent appComponent;

        public SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getLocalStorage();
        }
    }

    /**
     * Supplies the offer repository; checkNotNullFromComponent throws NullPointerException when
     * the app component returns null.
     */
    public static final class ClientProvider implements Provider {
        public final AppComponent appComponent;

        public ClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ErrorMessageProvider offerRepository = this.appComponent.getOfferRepository();
            // Checked with Preconditions.checkNotNullFromComponent before return, unlike the bus, local storage
            // and Retrofit providers.
            Preconditions.checkNotNullFromComponent(offerRepository);
            return offerRepository;
        }
    }

    public static final class ConfigProvider implements Provider {
        public final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // This Retrofit instance is what CoreServiceFactory receives to build the velderio
            // API service.
            return this.appComponent.getRetrofit();
        }
    }

    /**
     * Supplies the CTA router to getMeetings, getEvents and the presenter factory.
     */
    public static final class TimeProvider implements Provider {
        public final AppComponent appComponent;

        public TimeProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // The OutcomeEnhancer comes from getCtaRouter() and is checked before return.
            OutcomeEnhancer eventScheduleUseCase = this.appComponent.getCtaRouter();
            Preconditions.checkNotNullFromComponent(eventScheduleUseCase);
            return eventScheduleUseCase;
        }
    }

    /**
     * Used unmemoized by every push gateway provider; a null WebSocket service fails at get(), not
     * when the component is built.
     */
    public static final class WebSocketProvider implements Provider {
        public final AppComponent appComponent;

        public WebSocketProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            WebSocketService webSocketService = this.appComponent.getWebSocketService();
            Preconditions.checkNotNullFromComponent(webSocketService);
            return webSocketService;
        }
    }

    /**
     * Supplies the app component's API brand id as the extra input to the push markets factory; a
     * null id throws at get().
     */
    public static final class VelderioIdProvider implements Provider {
        public final AppComponent appComponent;

        public VelderioIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            String apiBrandId = this.appComponent.getApiBrandId();
            Preconditions.checkNotNullFromComponent(apiBrandId);
            return apiBrandId;
        }
    }

    /**
     * Supplies the app component's PushGatewayOutcomes to the push subscription factory,
     * null-checked like the WebSocket service.
     */
    public static final class OutcomesProvider implements Provider {
        public final AppComponent appComponent;

        public OutcomesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            PushGatewayOutcomes pushGatewayOutcomes = this.appComponent.getPushGatewayOutcomes();
            Preconditions.checkNotNullFromComponent(pushGatewayOutcomes);
            return pushGatewayOutcomes;
        }
    }

    public static final class ScheduleProvider implements Provider {
        public final AppComponent appComponent;

        public ScheduleProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the same account manager proxy that injectVelderioFragment assigns to the
            // fragment.
            return this.appComponent.getAccountManagerProxy();
        }
    }

    /**
     * Supplies appComponent.getDataStore() to the presenter factory, without a null check.
     */
    public static final class TokenProvider implements Provider {
        public final AppComponent appComponent;

        public TokenProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getDataStore();
        }
    }

    @Override
    public final void injectVelderioFragment(VelderioFragment velderioFragment) {
        // The feature store is null-checked before any field is set, so a null value leaves the
        // fragment untouched. The cast makes the first presenter assignment resolve against
        // BaseListFragment's declaration, while the later one resolves against VelderioFragment's,
        // because Java picks a field by static type.
        FeedbackNotifier feedbackNotifier = this.appComponent.getFeatureStore();
        Preconditions.checkNotNullFromComponent(feedbackNotifier);
        ((app.ui.screens.BaseListFragment) velderioFragment).presenter = feedbackNotifier;
        velderioFragment.bus = this.appComponent.getBus();
        velderioFragment.accountManager = this.appComponent.getAccountManagerProxy();
        // The first call runs the whole provider chain; later injections by this component reuse
        // the same presenter.
        velderioFragment.presenter = this.presenterProvider.get();
    }
}
