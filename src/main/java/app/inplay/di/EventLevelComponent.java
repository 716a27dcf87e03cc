/*
 * Builds and holds the object graph for the in-play event level screen, then injects members into
 * the event level fragment, the scorecast coupon view and the scorecast filter dialog. The
 * constructor wires everything once, in dependency order. Small adapter classes pull app-wide
 * objects out of AppComponent, and factories combine them into coupon renderers, push listeners,
 * API use cases, a presenter and a mobile verification factory. Most bindings are wrapped in
 * DoubleCheck, so each is created lazily on its first get() and then reused for the life of this
 * component. injectEventLevel is the only inject method that reaches the presenter graph; the
 * other two only copy the bus.
 */
package app.inplay.di;

import javax.inject.Provider;

import app.di.factories.AccountWidgetFactory;
import app.di.factories.AuthFactory;
import app.di.factories.AppServiceFactory;
import app.di.factories.ContactAndSearchFactory;
import app.di.factories.MiscServiceFactory;
import app.di.factories.LoginAndLocationFactory;
import app.di.factories.ApiServiceFactory;
import app.di.factories.MiscFactory;
import app.di.factories.UseCaseFactory2;
import app.di.factories.BusSocketFactory;
import app.di.factories.AttributionFactory;
import app.di.factories.PushMarketsFactory;
import app.di.factories.NavigationFactory;
import app.di.factories.SubscriptionFactory;
import app.di.factories.SocketSubscriptionFactory;
import app.di.factories.EventFactory;
import app.di.factories.UseCaseFactory;
import app.di.factories.ServiceFactoryB;
import app.di.factories.ServiceFactoryC;
import app.di.factories.ServiceFactory;
import app.di.factories.PriorityUtils;
import app.di2.ControllerFactory;
import app.di.ThreadGuardProvider;
import app.koin.KoinHolder;
import app.di24.AppComponent;
import app.odds.EventLevelModelProvider;
import app.obrevo.di2.ProvidersFactory;
import obrevo.usecase.SwitchingProvider;
import render.ContentAdapterFactory;
import render.CouponAdapterFactory;
import rendering.CouponRendererFactory;
import app.core.factory.DataProviderFactory;
import app.core.factory.WidgetManager;
import app.inplay.push.MarketPushListener;
import app.inplay.push.EventMarketSummaryPushListener;
import app.inplay.push.PeriodChangePushListener;
import app.inplay.push.EssentialScoreboardPushListener;
import app.inplay.push.ScoreboardStatsPushListener;
import app.inplay.push.InRunningTransitionPushListener;
import app.inplay.push.ScoreboardCommentsPushListener;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import app.viewmodels.factory.SearchSharedViewModel;
import app.di.providers.ProtoChecks;
import analytics.logger.ComponentFactory;
import jalvedor.JalvedorMiscFactory;
import casino.tickers.SearchModule;
import enhanced.outcomes.OutcomeEnhancer;
import com.evdavio.commons.presentation.di.modules.SecurityProviderFactory;
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService;
import com.evdavio.commons.domain.state.AppState;
import com.evdavio.core.api.PushGatewayServiceModule;
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions;
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId;
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventScoreboardComments;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.CorrectScoreCouponChainElement;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.DefaultCouponChainElement;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PlayerMarketsLimitedCouponNx3ChainElement;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PriceItUpCouponChainElement;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator;
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.ScorecastCouponComponent;
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.eventlevel.ScorecastFilterDialogFragment;
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment;
import coupon.rows.BraraTroCouponHandler;
import coupon.rows.BasicCouponChainFactory;
import coupon.rows.ScorecastCouponRenderer;
import coupon.rows.CardCouponChainFactory;
import coupon.rows.SingleMarketCouponRenderer;
import coupon.rows.CornerCouponChainFactory;
import coupon.rows.CorrectScoreCouponChainFactory;
import coupon.rows.DefaultCouponChainFactory;
import coupon.rows.ColumnLabelledNx2CouponHandler;
import coupon.rows.HandicapCouponChainFactory;
import coupon.rows.MovingLinesCouponHandler;
import coupon.rows.MatchCouponChainFactory;
import coupon.rows.PellaDexCouponHandler;
import coupon.rows.OutcomeCouponChainFactory;
import coupon.rows.PlayerMarketsCouponChainFactory;
import coupon.rows.OutcomeLabelledNx2Handler;
import coupon.rows.ScorerCouponChainFactory;
import coupon.rows.OneColumnLimitedHandler;
import coupon.rows.TotalsCouponChainFactory;
import enhancement.CoroutineScopeProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.DoubleCheck;
import app.inplay.eventlevel.EventLevelPushHandler;
import pushhandler.EventLevelPushHandlerFactory;
import eventlevel.EventLevelPresenterFactory;
import eventcontent.EventSubscriptionHelper;
import eventlevel2.ContentByUriUseCase;
import eventlevel2.MarketsUseCase;
import eventlevel2.UpcomingEventsUseCase;
import eventlevel2.ScoreboardTimelineListener;
import velderio.pelladex.ProgressivePricingInteractor;
import viewmodel.ViewModelFactory;
import di.services.MobileVerificationServiceFactory;
import java.util.Collections;

/**
 * Every field is assigned once in the constructor. Later factory calls read several of them by
 * simple name, which the compiler accepts only after the field has been assigned earlier in the
 * constructor.
 */
public final class EventLevelComponent implements EventLevelInjector {
    /**
     * Source of every app-wide object here: the nested adapter classes and all three inject
     * methods call its getters.
     */
    public final AppComponent appComponent;
    public final ServiceRegistryProvider contextProvider;
    public final ClientProvider clientProvider;
    public final Provider<EventLevelModelCollaborator> modelCollaboratorProvider;
    /**
     * The AppState adapter. It feeds both the scoreboard collaborator factory and the coupon
     * renderer factory.
     */
    public final AppStateProvider binding;
    public final SessionProvider sessionProvider;
    public final Provider<EventLevelScoreboardCollaborator> scoreboardCollaboratorProvider;
    public final Provider<DefaultCouponChainElement> defaultChainProvider;
    public final Provider<SingleMarketCouponRenderer> cornerCouponProvider;
    public final Provider<OneColumnLimitedHandler> oneColumnLimitedProvider;
    public final Provider<ColumnLabelledNx2CouponHandler> columnLabelledProvider;
    public final Provider<MovingLinesCouponHandler> movingLinesProvider;
    public final Provider<PriceItUpCouponChainElement> priceItUpProvider;
    public final Provider<ScorecastCouponRenderer> scorecastProvider;
    public final Provider<OutcomeLabelledNx2Handler> outcomeLabelledProvider;
    public final Provider<PlayerMarketsLimitedCouponNx3ChainElement> playerMarketsProvider;
    public final Provider<CorrectScoreCouponChainElement> correctScoreProvider;
    public final Provider<BraraTroCouponHandler> braraTroProvider;
    public final Provider<PellaDexCouponHandler> pellaDexProvider;
    public final Provider<EventLevelRenderableCollaborator> renderableProvider;
    /**
     * The socket service adapter, passed to every push listener factory and to the stream listener
     * factory.
     */
    public final WebSocketServiceProvider webSocketServiceProvider;
    public final Provider<MarketPushListener> marketPushProvider;
    public final Provider<EssentialScoreboardPushListener> essentialScoreboardProvider;
    public final Provider<EventMarketSummaryPushListener> marketSummaryProvider;
    public final Provider<InRunningTransitionPushListener> inRunningTransitionProvider;
    public final Provider<PeriodChangePushListener> periodChangeProvider;
    public final Provider<ScoreboardCommentsPushListener> scoreboardCommentsProvider;
    public final Provider<ScoreboardStatsPushListener> scoreboardStatsProvider;
    public final Provider<ScoreboardTimelineListener> scoreboardTimelineProvider;
    public final Provider<EventLevelPushHandler> pushHandlerProvider;
    public final UserIdProvider userIdProvider;
    public final Provider<EventLevelApiService> apiServiceProvider;
    public final ScoreboardProvider dataSource;
    public final Provider<GetEventCouponsAndDescriptions> couponsAndDescriptionsProvider;
    public final Provider<EventSubscriptionHelper> eventLevelCouponsProvider;
    public final Provider<GetEventCouponsByGroupId> couponsByGroupProvider;
    public final Provider<GetEventScoreboardComments> scoreboardCommentsUseCaseProvider;
    /**
     * Kept as a plain factory, not a DoubleCheck provider. Both live stream use-case factories
     * read it through this field.
     */
    public final app.di.ApiServiceFactory apiServiceFactory;
    public final Provider<LiveStreamInfoUseCase> liveStreamInfoProvider;
    public final Provider<LiveStreamDetailsUseCase> liveStreamDetailsProvider;
    public final Provider<PushGatewayStreamListener> streamListenerProvider;
    public final Provider<WidgetManager> widgetManagerProvider;
    public final Provider<ContentByUriUseCase> contentByUriProvider;
    public final Provider<UpcomingEventsUseCase> upcomingEventsProvider;
    public final Provider<MarketsUseCase> marketsProvider;
    public final Provider<ProgressivePricingInteractor> progressivePricingProvider;
    /**
     * Memoized, so every fragment injected through this component receives the same presenter. The
     * first injectEventLevel call is what builds the presenter and the graph behind it.
     */
    public final Provider<EventLevelPresenter> presenterProvider;
    /**
     * Not wrapped in DoubleCheck. injectEventLevel hands it to a ViewModelFactory as the provider
     * for SearchSharedViewModel.
     */
    public final MobileVerificationServiceFactory mobileVerificationFactory;

    /**
     * threadGuardProvider feeds only the streaming factory, koinHolder only the jalvedor factory,
     * and searchModule and coroutineScopeProvider only the mobile verification chain at the end.
     */
    public EventLevelComponent(PriorityUtils priorityUtils,
                               ThreadGuardProvider threadGuardProvider,
                               CoroutineScopeProvider coroutineScopeProvider,
                               SearchModule searchModule,
                               KoinHolder koinHolder,
                               PushGatewayServiceModule pushGatewayModule,
                               final AppComponent appComponent) {
        // Stored first because the adapters below and each inject method read from it.
        this.appComponent = appComponent;

        // This adapter and the others of its kind keep no value of their own: each get() calls the
        // AppComponent getter again. Reuse comes only from the DoubleCheck wrappers built on top
        // of them.
        ServiceRegistryProvider serviceRegistryProvider = new ServiceRegistryProvider(appComponent);
        this.contextProvider = serviceRegistryProvider;

        ClientProvider clientProvider_ = new ClientProvider(appComponent);
        this.clientProvider = clientProvider_;

        // DoubleCheck memoizes the shared holder instance, so one model collaborator is created on
        // the first get() and reused after that.
        this.modelCollaboratorProvider = DoubleCheck.provider(EventLevelModelProvider.InstanceHolder.INSTANCE);

        AppStateProvider appStateProvider_ = new AppStateProvider(appComponent);
        this.binding = appStateProvider_;

        SessionProvider sessionProvider_ = new SessionProvider(appComponent);
        this.sessionProvider = sessionProvider_;

        // The raw cast lets the untyped DoubleCheck result be stored in a typed field. The factory
        // receives the app state and the feature flags that SessionProvider returns.
        this.scoreboardCollaboratorProvider = (Provider) DoubleCheck.provider(
                new app.di.factories2.ServiceFactory(appStateProvider_, sessionProvider_, 3));

        // Stateless holder singletons, each memoized on its own. These five fields and the seven
        // assigned further down must all be set before CouponRendererFactory reads them.
        this.defaultChainProvider = DoubleCheck.provider(DefaultCouponChainFactory.Holder.INSTANCE);
        this.cornerCouponProvider = DoubleCheck.provider(CornerCouponChainFactory.Holder.INSTANCE);
        this.oneColumnLimitedProvider = DoubleCheck.provider(TotalsCouponChainFactory.Holder.INSTANCE);
        this.columnLabelledProvider = DoubleCheck.provider(HandicapCouponChainFactory.Holder.INSTANCE);
        this.movingLinesProvider = DoubleCheck.provider(MatchCouponChainFactory.Holder.INSTANCE);

        // Three memoized layers: the content adapter feeds ProvidersFactory, whose provider feeds
        // a SwitchingProvider. The result becomes the price-it-up binding.
        Provider contentAdapterProvider = DoubleCheck.provider(ContentAdapterFactory.Holder.INSTANCE);
        Provider providersProvider = DoubleCheck.provider(
                new ProvidersFactory(contentAdapterProvider, 6));
        this.priceItUpProvider = (Provider) DoubleCheck.provider(new SwitchingProvider(providersProvider, 1));

        this.scorecastProvider = DoubleCheck.provider(CardCouponChainFactory.Holder.INSTANCE);
        this.outcomeLabelledProvider = DoubleCheck.provider(ScorerCouponChainFactory.Holder.INSTANCE);
        this.playerMarketsProvider = DoubleCheck.provider(PlayerMarketsCouponChainFactory.Holder.INSTANCE);
        this.correctScoreProvider = DoubleCheck.provider(CorrectScoreCouponChainFactory.Holder.INSTANCE);
        this.braraTroProvider = DoubleCheck.provider(BasicCouponChainFactory.Holder.INSTANCE);
        this.pellaDexProvider = DoubleCheck.provider(OutcomeCouponChainFactory.Holder.INSTANCE);

        // Both locals are used only by the renderer factory. MiscFactory is passed without a
        // DoubleCheck wrapper.
        Provider couponAdapterProvider = DoubleCheck.provider(CouponAdapterFactory.Holder.INSTANCE);
        MiscFactory miscFactory = new MiscFactory(priorityUtils, 0);

        // Takes fifteen positional arguments: the twelve coupon providers, then the coupon
        // adapter, MiscFactory and the app state adapter. The order must match the
        // CouponRendererFactory constructor parameter by parameter.
        this.renderableProvider = DoubleCheck.provider(
                new CouponRendererFactory(
                        defaultChainProvider, cornerCouponProvider, oneColumnLimitedProvider,
                        columnLabelledProvider, movingLinesProvider, priceItUpProvider,
                        scorecastProvider, outcomeLabelledProvider, playerMarketsProvider,
                        correctScoreProvider, braraTroProvider, pellaDexProvider,
                        couponAdapterProvider, miscFactory, appStateProvider_));

        // Supplies the socket service to each push listener factory below and to the stream
        // listener factory.
        WebSocketServiceProvider webSocketServiceProvider_ = new WebSocketServiceProvider(appComponent);
        this.webSocketServiceProvider = webSocketServiceProvider_;

        // Its get() returns the API brand id string. The market push factory is its only consumer.
        SessionTokenProvider sessionTokenProvider = new SessionTokenProvider(appComponent);

        // Each push listener binding pairs the bus from ClientProvider with the socket service,
        // and DoubleCheck keeps one listener instance per component.
        this.marketPushProvider = (Provider) DoubleCheck.provider(
                new AuthFactory(priorityUtils, clientProvider_,
                        webSocketServiceProvider_, sessionTokenProvider, 0));

        this.essentialScoreboardProvider = (Provider) DoubleCheck.provider(new SocketSubscriptionFactory(priorityUtils, clientProvider_, webSocketServiceProvider_));
        // Built by an inline lambda instead of a factory class. The casts are needed because the
        // adapters return Object. Since DoubleCheck runs the lambda only on the first get(), the
        // bus and socket service are fetched once for this listener.
        this.marketSummaryProvider = DoubleCheck.provider((Provider) () -> new app.inplay.push.EventMarketSummaryPushListener(
                (com.evdavio.core.bus.Bus) clientProvider_.get(), (com.evdavio.core.api.push.WebSocketService) webSocketServiceProvider_.get()));

        this.inRunningTransitionProvider = (Provider) DoubleCheck.provider(
                new NavigationFactory(priorityUtils, clientProvider_,
                        webSocketServiceProvider_, 0));

        this.periodChangeProvider = (Provider) DoubleCheck.provider(
                new AttributionFactory(priorityUtils, clientProvider_,
                        webSocketServiceProvider_, 0));

        this.scoreboardCommentsProvider = (Provider) DoubleCheck.provider(new BusSocketFactory(priorityUtils, clientProvider_, webSocketServiceProvider_));

        this.scoreboardStatsProvider = (Provider) DoubleCheck.provider(
                new ControllerFactory(priorityUtils, clientProvider_,
                        webSocketServiceProvider_, 1));

        this.scoreboardTimelineProvider = (Provider) DoubleCheck.provider(
                new PushMarketsFactory(priorityUtils, clientProvider_,
                        webSocketServiceProvider_, 0));

        // Dagger's generated factory for the push gateway module method. It is not memoized
        // itself, but the UseCaseFactory2 binding built on it is.
        PushGatewayServiceModule_ProvidePushGatewayServiceFactory providePushGatewayService =
                PushGatewayServiceModule_ProvidePushGatewayServiceFactory.create(pushGatewayModule);

        // Combines the account manager proxy from ServiceRegistryProvider with the push gateway
        // service. This binding stays local and goes only to the push handler.
        Provider pushGatewayProvider = DoubleCheck.provider(
                new UseCaseFactory2(priorityUtils, serviceRegistryProvider,
                        (Provider) providePushGatewayService, 0));

        // Receives the bus, the eight listener providers and the push gateway binding as
        // providers; this constructor calls get() on none of them.
        this.pushHandlerProvider = DoubleCheck.provider(
                new EventLevelPushHandlerFactory(
                        clientProvider_, marketPushProvider, essentialScoreboardProvider,
                        marketSummaryProvider, inRunningTransitionProvider, periodChangeProvider,
                        scoreboardCommentsProvider, scoreboardStatsProvider, scoreboardTimelineProvider,
                        pushGatewayProvider));

        // Its get() returns the Retrofit instance from AppComponent. It feeds apiServiceProvider,
        // apiServiceFactory and the first step of the mobile verification chain.
        UserIdProvider userIdProvider_ = new UserIdProvider(appComponent);
        this.userIdProvider = userIdProvider_;

        // One memoized API service, shared by the nine use-case factories below, including the
        // local analytics tracker binding.
        this.apiServiceProvider = (Provider) DoubleCheck.provider(
                new ApiServiceFactory(priorityUtils, userIdProvider_, 0));

        // Returns the CTA router. The coupons-and-descriptions and markets factories read it, and
        // it is also passed straight to the presenter factory.
        ScoreboardProvider scoreboardProvider_ = new ScoreboardProvider(appComponent);
        this.dataSource = scoreboardProvider_;

        this.couponsAndDescriptionsProvider = (Provider) DoubleCheck.provider(
                new UseCaseFactory(priorityUtils, apiServiceProvider, scoreboardProvider_, 0));

        this.eventLevelCouponsProvider = (Provider) DoubleCheck.provider(new ServiceFactoryB(priorityUtils, apiServiceProvider, 0));
        this.couponsByGroupProvider = (Provider) DoubleCheck.provider(new AppServiceFactory(priorityUtils, apiServiceProvider, 0));
        this.scoreboardCommentsUseCaseProvider = (Provider) DoubleCheck.provider(new ContactAndSearchFactory(priorityUtils, apiServiceProvider, 0));

        // Assigned to the field before use, because the two live stream factories read it as
        // this.apiServiceFactory.
        this.apiServiceFactory = new app.di.ApiServiceFactory(threadGuardProvider, userIdProvider_, 8);

        this.liveStreamInfoProvider = (Provider) DoubleCheck.provider(new MiscServiceFactory(priorityUtils, this.apiServiceFactory, 0));
        this.liveStreamDetailsProvider = (Provider) DoubleCheck.provider(
                new analytics.logger.ServiceFactory(priorityUtils, this.apiServiceFactory, 1));

        // The stream listener is built like the push listeners, from the bus and the socket
        // service.
        this.streamListenerProvider = (Provider) DoubleCheck.provider(new EventFactory(priorityUtils, clientProvider_, webSocketServiceProvider_));

        this.widgetManagerProvider = DoubleCheck.provider(DataProviderFactory.Holder.INSTANCE);

        this.contentByUriProvider = (Provider) DoubleCheck.provider(new ServiceFactoryC(priorityUtils, apiServiceProvider, 0));
        this.upcomingEventsProvider = (Provider) DoubleCheck.provider(new AccountWidgetFactory(priorityUtils, apiServiceProvider, 0));
        // Unlike its neighbours, this factory takes the CTA router adapter as well as the shared
        // API service.
        this.marketsProvider = (Provider) DoubleCheck.provider(new ComponentFactory(priorityUtils, scoreboardProvider_, apiServiceProvider, 1));
        this.progressivePricingProvider = (Provider) DoubleCheck.provider(new LoginAndLocationFactory(priorityUtils, apiServiceProvider, 0));

        // The analytics tracker provider and the jalvedor factory are locals used only by the
        // presenter factory.
        Provider analyticsTrackerProvider = DoubleCheck.provider(new ServiceFactory(priorityUtils, apiServiceProvider, 0));
        // Not memoized: the presenter factory receives the JalvedorMiscFactory object itself.
        JalvedorMiscFactory jalvedorInteractorProvider = new JalvedorMiscFactory(koinHolder, 3);

        // The presenter factory takes 22 positional arguments. Its order must match that
        // constructor exactly, since most of them share the Provider type.
        this.presenterProvider = DoubleCheck.provider(new EventLevelPresenterFactory(
                contextProvider, clientProvider_, modelCollaboratorProvider,
                scoreboardCollaboratorProvider, renderableProvider, pushHandlerProvider,
                couponsAndDescriptionsProvider, eventLevelCouponsProvider,
                couponsByGroupProvider, scoreboardCommentsUseCaseProvider,
                liveStreamInfoProvider, liveStreamDetailsProvider, streamListenerProvider,
                widgetManagerProvider, contentByUriProvider, upcomingEventsProvider,
                marketsProvider, progressivePricingProvider, analyticsTrackerProvider,
                scoreboardProvider_, jalvedorInteractorProvider, sessionProvider_));

        // The mobile verification chain uses CachingProviders.wrap, where the rest of this
        // component uses ProviderWrapper.wrap. Each step feeds the next: Retrofit to
        // JalvedorServiceFactory, then ContactAndSearchFactory, then MiscServiceFactory, then the
        // verification factory.
        Provider featureToggleProvider = DoubleCheck.provider(
                new app.jalvedor.di2.ServiceFactory(searchModule, userIdProvider_, 5));

        Provider jalvedorStorageProvider = DoubleCheck.provider(
                new ContactAndSearchFactory(searchModule, featureToggleProvider, 7));

        // The same MiscServiceFactory class as the live stream info binding, here built from the
        // coroutine scope provider and the storage step.
        Provider countryCodeProvider = DoubleCheck.provider(
                new MiscServiceFactory(coroutineScopeProvider, jalvedorStorageProvider, 6));

        // A shared holder instance, passed on without a DoubleCheck wrapper.
        SecurityProviderFactory securityProviderFactory = SecurityProviderFactory.InstanceHolder.INSTANCE;

        // Stored unwrapped in a field; each ViewModelFactory built in injectEventLevel takes it
        // from there.
        this.mobileVerificationFactory =
                new MobileVerificationServiceFactory(countryCodeProvider, securityProviderFactory, 1);
    }

    /**
     * Only the bus is injected, read from AppComponent directly rather than through
     * ClientProvider.
     */
    @Override
    public final void injectCouponComponent(ScorecastCouponComponent target) {
        target.bus = this.appComponent.getBus();
    }

    /**
     * Reads the bus and local storage straight from AppComponent, while the presenter comes from
     * the memoized provider, so repeated injections share one presenter. The tracker is a new
     * ViewModelFactory on each call.
     */
    @Override
    public final void injectEventLevel(EventLevelFragment fragment) {
        AppComponent component = this.appComponent;
        fragment.bus = component.getBus();
        fragment.presenter = this.presenterProvider.get();
        fragment.localStorage = component.getLocalStorage();
        // The single-entry map is immutable and routes only SearchSharedViewModel. The raw
        // Provider cast lets the verification factory serve as its value.
        fragment.tracker = new ViewModelFactory(
                Collections.singletonMap(SearchSharedViewModel.class, (Provider) this.mobileVerificationFactory));
    }

    /**
     * Like the coupon view, the dialog receives only the bus.
     */
    @Override
    public final void injectFilterDialog(ScorecastFilterDialogFragment fragment) {
        fragment.bus = this.appComponent.getBus();
    }

    /**
     * Returns the account manager proxy. The presenter factory, as contextProvider, and the push
     * gateway binding are its consumers.
     */
    public static final class ServiceRegistryProvider implements Provider {
        public final AppComponent appComponent;

        public ServiceRegistryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getAccountManagerProxy();
        }
    }

    /**
     * Returns the event bus. The push listener factories, the stream listener, the push handler
     * and the presenter all receive it through this adapter.
     */
    public static final class ClientProvider implements Provider {
        public final AppComponent appComponent;

        public ClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getBus();
        }
    }

    public static final class AppStateProvider implements Provider {
        public final AppComponent appComponent;

        public AppStateProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AppState state = this.appComponent.getAppState();
            // This adapter and the socket service, brand id and CTA router adapters pass the
            // getter result through ProtoChecks.checkReturnNotNull. The other four adapters return
            // it without that call.
            ProtoChecks.checkReturnNotNull(state);
            return state;
        }
    }

    /**
     * Returns the feature flags from AppComponent. It feeds the scoreboard collaborator factory
     * and the presenter factory.
     */
    public static final class SessionProvider implements Provider {
        public final AppComponent appComponent;

        public SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getFeatureFlags();
        }
    }

    public static final class WebSocketServiceProvider implements Provider {
        public final AppComponent appComponent;

        public WebSocketServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            WebSocketService service = this.appComponent.getWebSocketService();
            ProtoChecks.checkReturnNotNull(service);
            return service;
        }
    }

    public static final class SessionTokenProvider implements Provider {
        public final AppComponent appComponent;

        public SessionTokenProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            String brandId = this.appComponent.getApiBrandId();
            ProtoChecks.checkReturnNotNull(brandId);
            return brandId;
        }
    }

    public static final class UserIdProvider implements Provider {
        public final AppComponent appComponent;

        public UserIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getRetrofit();
        }
    }

    /**
     * Returns the CTA router, typed here as OutcomeEnhancer.
     */
    public static final class ScoreboardProvider implements Provider {
        public final AppComponent appComponent;

        public ScoreboardProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            OutcomeEnhancer router = this.appComponent.getCtaRouter();
            ProtoChecks.checkReturnNotNull(router);
            return router;
        }
    }
}
