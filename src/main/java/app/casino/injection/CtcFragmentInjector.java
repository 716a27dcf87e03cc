/*
 * Builds a provider graph for the casino game launcher once per instance, then uses it to fill a
 * CtcComponentsFragment's fields. The constructor chains the providers in dependency order. The
 * account manager and API service providers feed the request mapper and the repository. Those,
 * together with a UseCaseFactory product, feed the GameLauncher provider. Most of these providers
 * are wrapped in DoubleCheck, so each yields one shared instance for the life of this injector.
 * injectInto reads the bus and the account manager from the AppDependencies component and builds a
 * fresh presenter around the shared GameLauncher.
 */
package app.casino.injection;

import analytics.logger.ProviderFactory;

import gamelaunch.GameLauncherFactory;
import casinolobby.GetGameUrlUseCase;
import app.core.factory.WidgetManager;
import app.di.factories.ServiceFactory;
import app.di.factories.UseCaseFactory;
import app.di.factories2.OpusPacketProcessor;
import app.di.factories2.SearchRepositoryFactory;
import app.di.factories2.ServiceFactory2;
import app.di.providers.ProtoChecks;
import core.di.AppDependencies;
import ctc.presenter.CasinoLobbyComponentsPresenter;
import enhancement.CoroutineScopeProvider;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import storage.GameSessionFactory;
import toast.FeedbackNotifier;

import com.evdavio.apiclient.data.models.casino.GameUrlRequestModel;
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService;
import com.evdavio.commons.presentation.views.custom.Mapper;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.casino.domain.GameLauncher;
import com.evdavio.feature.casino.domain.models.GetGameUrlInput;
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment;

public final class CtcFragmentInjector implements CtcComponentsInjector {
    /**
     * Not wrapped in DoubleCheck, so every get() asks the component again.
     */
    public final AccountManagerProxyProvider accountManagerProvider;
    public final ServiceFactory gameUrlFactory;
    public final AppDependencies component;
    public final CoroutineScopeProvider parentModule;
    public final Provider<CasinoGameLauncherApiService> apiServiceProvider;
    public final Provider<GameLauncher> gameLauncherProvider;
    public final Provider<Mapper<GetGameUrlInput, GameUrlRequestModel>> mapperProvider;
    public final Provider<GetGameUrlUseCase> repositoryProvider;

    public CtcFragmentInjector(CoroutineScopeProvider parentModule, OpusPacketProcessor subModule2, AppDependencies component) {
        this.component = component;
        this.parentModule = parentModule;
        this.accountManagerProvider = new AccountManagerProxyProvider(component);
        // Left unwrapped, so each get() goes back to the ServiceFactory instead of reusing an
        // earlier result.
        this.gameUrlFactory = new ServiceFactory(subModule2, accountManagerProvider, 1);
        BusProvider busProvider = new BusProvider(component);
        // DoubleCheck.provider memoizes: the first get() builds the API service, and later calls
        // return that same object. It must be assigned before the repository and use case
        // providers that capture it.
        this.apiServiceProvider = (Provider) DoubleCheck.provider(new app.di.factories2.ServiceFactory(subModule2, busProvider, 0));
        this.mapperProvider = (Provider) DoubleCheck.provider(new ProviderFactory(subModule2, 3));
        Provider gameUrlMapperProvider = DoubleCheck.provider(new ServiceFactory2(subModule2, 0));
        // Must come after the lines that assign the API service provider and both mappers, because
        // it captures all three.
        this.repositoryProvider = (Provider) DoubleCheck.provider(new SearchRepositoryFactory(subModule2, apiServiceProvider, mapperProvider, gameUrlMapperProvider));
        Provider provider = DoubleCheck.provider(new GameSessionFactory(subModule2, 1));
        Provider provider2 = DoubleCheck.provider(new UseCaseFactory(subModule2, apiServiceProvider, provider));
        // Created last because it takes the URL factory, repository, use case and account manager
        // providers. Being memoized, it gives every fragment injected by this instance the same
        // GameLauncher.
        this.gameLauncherProvider = (Provider) DoubleCheck.provider(new GameLauncherFactory(subModule2, gameUrlFactory, repositoryProvider, provider2, accountManagerProvider, 1));
    }

    @Override
    public final void injectInto(CtcComponentsFragment fragment) {
        FeedbackNotifier feedbackNotifier = this.component.getFeatureStore();
        ProtoChecks.checkReturnNotNull(feedbackNotifier);
        ((app.ui.screens.BaseListFragment) fragment).presenter = feedbackNotifier;
        fragment.bus = this.component.getBus();
        fragment.accountManager = this.component.getAccountManagerProxy();
        // getClass() is called only so that a null parentModule throws NullPointerException here;
        // its result is discarded.
        this.parentModule.getClass();
        WidgetManager widgetManager = new WidgetManager();
        AccountManagerProxy proxy = this.component.getAccountManagerProxy();
        Bus bus = this.component.getBus();
        // Each injectInto call builds a new WidgetManager and presenter, but get() returns the
        // same memoized GameLauncher every time.
        GameLauncher launcher = this.gameLauncherProvider.get();
        fragment.presenter = new CasinoLobbyComponentsPresenter(widgetManager, proxy, bus, launcher);
    }

    /**
     * Returns the component's getDataStore() result on each get(), with no caching; it is passed
     * as the account manager dependency of the URL and launcher factories.
     */
    public static final class AccountManagerProxyProvider implements Provider {
        public final AppDependencies component;

        public AccountManagerProxyProvider(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.getDataStore();
        }
    }

    /**
     * Returns the component's getRetrofit() result on each get(); only the API service factory
     * receives it.
     */
    public static final class BusProvider implements Provider {
        public final AppDependencies component;

        public BusProvider(AppDependencies app) {
            this.component = app;
        }

        @Override
        public final Object get() {
            return this.component.getRetrofit();
        }
    }
}
