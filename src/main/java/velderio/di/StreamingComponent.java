/*
 * Wires the streaming fragments: four adapters expose the parent's Retrofit, bus, web socket
 * service and account manager as providers, module factories build use-case providers on them, and
 * two ProviderFactory holders wrap presenter factories for schedule-stream and nested-filter
 * presenters. The video player fragment gets a LiveStreamPresenter made on the spot, while each
 * race card header gets a presenter factory from one holder's delegate.
 */
package velderio.di;

import app.di24.AppComponent;
import app.di.ValueUtils;
import app.di.ThreadGuardProvider;
import app.di.ApiServiceFactory;
import app.di.ServiceFactory;
import app.di.ApiServiceFactory2;
import app.di.PresenterFactory;
import app.di.providers.ProtoChecks;
import app.di9.ModuleServiceFactory;
import di.services.MultiProviderFactory;
import app.jalvedor.di2.JalvedorFactory;
import app.livestream.ScheduleStreamDeps;
import app.livestream.ScheduleStreamFactory;
import app.livestream.NestedFilterDeps;
import app.livestream.NestedFilterFactory;
import app.livestream.LiveStreamPresenter;
import app.livestream.NestedFilterPresenter;
import app.livestream.ScheduleStreamPresenter;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import app.streaming.usecases.BetUpdatesListener;
import app.streaming.usecases.StreamSubscriber;
import analytics.logger.ProviderFactory;
import javax.inject.Provider;
import inject.ScopedProviders;
import timetable.TimetableMapper;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.feature.velderio.ui.views.fragments.streaming.GHRaceCardHeaderFragment;
import com.evdavio.feature.velderio.ui.views.fragments.streaming.HRRaceCardHeaderFragment;
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingVideoMediaPlayerFragment;

public final class StreamingComponent implements StreamingFragmentInjector {
    public final ProviderFactory nestedFilterHolder;
    /**
     * Supplies the BetUpdatesListener built by PresenterFactory from the bus and web socket
     * providers.
     */
    public final Provider<BetUpdatesListener> liveStreamDetailsProvider;
    /**
     * Supplies the LiveStreamDetailsUseCase built by MultiProviderFactory; each
     * LiveStreamPresenter and both dependency bundles take it.
     */
    public final Provider<LiveStreamDetailsUseCase> betUpdatesProvider;
    /**
     * Yields the parent's Retrofit; serviceProvider and apiServiceFactory are built on it.
     */
    public final StreamStateProvider stateProvider;
    public final ProviderFactory scheduleStreamHolder;
    public final StreamDataProvider streamDataProvider;
    public final Provider<PushGatewayStreamListener> streamListenerProvider;
    /**
     * Supplies the StreamSubscriber, whose factory takes only the module and no other provider.
     */
    public final Provider<StreamSubscriber> liveStreamUseCaseProvider;
    public final WebSocketProvider webSocketProvider;
    public final StreamServiceProvider streamServiceProvider;
    public final Provider<LiveStreamInfoUseCase> liveStreamInfoProvider;
    public final Provider<TimetableMapper> mapperProvider;
    /**
     * Not passed through ScopedProviders.of, unlike the other factories; the info and details
     * providers both build on it.
     */
    public final ApiServiceFactory apiServiceFactory;
    public final AppComponent parent;

    /**
     * Yields the parent's bus for the listener factories and both dependency bundles.
     */
    public static final class StreamDataProvider implements Provider {
        public final AppComponent parent;

        public StreamDataProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            return this.parent.getBus();
        }
    }

    public static final class WebSocketProvider implements Provider {
        public final AppComponent parent;

        public WebSocketProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            WebSocketService service = this.parent.getWebSocketService();
            // Of the four adapters, only this one runs ProtoChecks.checkReturnNotNull on its
            // result.
            ProtoChecks.checkReturnNotNull(service);
            return service;
        }
    }

    public static final class StreamStateProvider implements Provider {
        public final AppComponent parent;

        public StreamStateProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            return this.parent.getRetrofit();
        }
    }

    /**
     * Yields the parent's AccountManagerProxy, the last argument of both dependency bundles.
     */
    public static final class StreamServiceProvider implements Provider {
        public final AppComponent parent;

        public StreamServiceProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            return this.parent.getAccountManagerProxy();
        }
    }

    /**
     * module2 serves only apiServiceFactory; module is passed to every other factory.
     */
    public StreamingComponent(ValueUtils module, ThreadGuardProvider module2, AppComponent parent) {
        this.parent = parent;
        this.stateProvider = new StreamStateProvider(parent);
        Provider serviceProvider = ScopedProviders.of(new ModuleServiceFactory(module, this.stateProvider, 5));
        // mapperProvider is built on serviceProvider, a local used nowhere else.
        this.mapperProvider = (Provider) ScopedProviders.of(new ServiceFactory(module, serviceProvider, 6));
        this.apiServiceFactory = new ApiServiceFactory(module2, this.stateProvider, 8);
        this.liveStreamInfoProvider = (Provider) ScopedProviders.of(new ApiServiceFactory2(module, this.apiServiceFactory, 4));
        this.betUpdatesProvider = (Provider) ScopedProviders.of(new MultiProviderFactory(module, this.apiServiceFactory, 4));
        this.streamDataProvider = new StreamDataProvider(parent);
        this.webSocketProvider = new WebSocketProvider(parent);
        // The listener and details providers both combine the bus with the web socket service.
        this.streamListenerProvider = (Provider) ScopedProviders.of(new JalvedorFactory(module, this.streamDataProvider, this.webSocketProvider, 1));
        this.liveStreamDetailsProvider = (Provider) ScopedProviders.of(new PresenterFactory(module, this.streamDataProvider, this.webSocketProvider, 2));
        this.liveStreamUseCaseProvider = (Provider) ScopedProviders.of(new app.jalvedor.di2.ApiServiceFactory(module, 4));
        this.streamServiceProvider = new StreamServiceProvider(parent);
        // The schedule bundle takes mapperProvider first and then the seven providers of the
        // nested-filter bundle below, in the same order.
        ScheduleStreamDeps scheduleDeps = new ScheduleStreamDeps(this.mapperProvider, this.liveStreamInfoProvider, this.betUpdatesProvider, this.streamListenerProvider, this.liveStreamDetailsProvider, this.liveStreamUseCaseProvider, this.streamDataProvider, this.streamServiceProvider);
        this.scheduleStreamHolder = ProviderFactory.Companion.of(new ScheduleStreamFactory(scheduleDeps));
        NestedFilterDeps nestedDeps = new NestedFilterDeps(this.liveStreamInfoProvider, this.betUpdatesProvider, this.streamListenerProvider, this.liveStreamDetailsProvider, this.liveStreamUseCaseProvider, this.streamDataProvider, this.streamServiceProvider);
        this.nestedFilterHolder = ProviderFactory.Companion.of(new NestedFilterFactory(nestedDeps));
    }

    @Override
    public final void injectStreamingVideoPlayer(StreamingVideoMediaPlayerFragment fragment) {
        // A new LiveStreamPresenter is built on every injection, while the header fragments
        // receive factories.
        fragment.presenter = new LiveStreamPresenter(this.betUpdatesProvider.get(), this.parent.getBus());
    }

    @Override
    public final void injectHrRaceCardHeader(HRRaceCardHeaderFragment fragment) {
        // The cast requires the object wrapped into nestedFilterHolder to implement
        // NestedFilterPresenter.Factory.
        fragment.setPresenterFactory((NestedFilterPresenter.Factory)this.nestedFilterHolder.getDelegate());
    }

    @Override
    public final void injectGhRaceCardHeader(GHRaceCardHeaderFragment fragment) {
        // The GH header gets the schedule-stream factory, whose bundle is the only one holding
        // mapperProvider.
        fragment.setPresenterFactory((ScheduleStreamPresenter.Factory)this.scheduleStreamHolder.getDelegate());
    }
}
