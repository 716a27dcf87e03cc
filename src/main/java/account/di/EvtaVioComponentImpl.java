/*
 * Builds presenters for the sports, sports-placeholder and casino fragments from an AppComponent
 * and a support module. The constructor creates a memoized repository over a feature service fed
 * by the component's getRetrofit result. It also creates a memoized OpenBetsUseCase built from
 * that repository. createSportsPresenter draws on both fields for every sports and placeholder
 * injection. The casino path uses neither field and builds its use cases from the account API
 * service on each call. The sports and casino fragments receive the account manager and shared
 * preferences before their presenter; the placeholder receives only a presenter and local storage.
 */
package account.di;

import account.domain.interactors.GetCasinoGameSpinsUseCase;
import account.domain.interactors.GetCasinoHistoryUseCase;
import account.presenter.async.EvtaVioCasinoPresenter;
import account.presenter.async.EvtaVioSportsPresenter;
import app.bets.CashoutHistoryUseCase;
import app.bets.OpenBetsPagedSource;
import app.bets.OpenBetsUseCase;
import app.bets.SettledBetsPagedSource;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.di.factories.AccountWidgetFactory;
import app.di.providers.FeatureServiceFactory;
import app.di.providers.ProtoChecks;
import app.di10.AppComponent;
import app.support.RowUtils;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioBaseFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioCasinoFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioCasinoFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsPlaceholderFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsPlaceholderFragment_MembersInjector;
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl;
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl_Factory;

public final class EvtaVioComponentImpl implements EvtaVioComponent {
    public final AppComponent component;
    /**
     * DoubleCheck.provider caches the first repository. Every get on this field, including each of
     * the three in createSportsPresenter, returns that instance for the life of this component.
     */
    public final Provider<EvtaVioRepositoryImpl> evtaVioRepositoryProvider;
    /**
     * Built over evtaVioRepositoryProvider, so this use case wraps the same repository as the
     * paged sources. It is also memoized, giving one instance per component.
     */
    public final Provider<OpenBetsUseCase> evtaVioUseCaseProvider;

    /**
     * get reads component.getRetrofit() on each call. Caching comes from the DoubleCheck around
     * FeatureServiceFactory, not from this class.
     */
    public static final class AccountManagerProvider implements Provider {
        public final AppComponent component;
        public AccountManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.getRetrofit();
        }
    }

    @Override
    public final void injectEvtaVioSports(EvtaVioSportsFragment fragment) {
        AppComponent appComponent = component;
        AccountBaseFragment_MembersInjector.injectAccountManager(fragment, appComponent.getAccountManagerProxy());
        // The value injected as shared preferences is the component's localStorage result.
        EvtaVioBaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.localStorage());
        // Each sports fragment gets a new presenter, but the repository and open-bets use case
        // inside it are the memoized ones.
        EvtaVioSportsFragment_MembersInjector.injectPresenter(fragment, createSportsPresenter());
    }

    public EvtaVioComponentImpl(RowUtils supportModule, AppComponent component) {
        this.component = component;
        AccountManagerProvider accountManagerProvider = new AccountManagerProvider(component);
        // Must be assigned before evtaVioUseCaseProvider, which takes this field. Swapping the two
        // statements would pass null.
        evtaVioRepositoryProvider = DoubleCheck.provider(EvtaVioRepositoryImpl_Factory.create(
                    (Provider) DoubleCheck.provider(new FeatureServiceFactory(supportModule, accountManagerProvider, 1))));
        evtaVioUseCaseProvider = (Provider) DoubleCheck.provider(new AccountWidgetFactory(supportModule, evtaVioRepositoryProvider, 5));
    }

    /**
     * Calls evtaVioRepositoryProvider.get three times: once per paged source and once for cashout
     * history. Whether these share one repository depends on CachedProviders.wrap. Every call
     * makes a new presenter.
     */
    public final EvtaVioSportsPresenter createSportsPresenter() {
        // Arguments are evaluated left to right, so the open-bets paged source makes the first
        // repository request. Later requests reuse that cached instance.
        return new EvtaVioSportsPresenter(
                component.getAccountManagerProxy(),
                new OpenBetsPagedSource(evtaVioRepositoryProvider.get()),
                new SettledBetsPagedSource(evtaVioRepositoryProvider.get()),
                evtaVioUseCaseProvider.get(),
                new CashoutHistoryUseCase(evtaVioRepositoryProvider.get())
        );
    }

    @Override
    public final void injectEvtaVioSportsPlaceholder(EvtaVioSportsPlaceholderFragment fragment) {
        // The placeholder gets its own new sports presenter, not the one given to
        // EvtaVioSportsFragment, and receives no base-fragment account manager.
        EvtaVioSportsPlaceholderFragment_MembersInjector.injectPresenter(fragment, createSportsPresenter());
        // The placeholder gets the localStorage value through injectLocalStorage rather than
        // through the shared-preferences injector used by the other two fragments.
        EvtaVioSportsPlaceholderFragment_MembersInjector.injectLocalStorage(fragment, component.localStorage());
    }

    @Override
    public final AppComponent provide() {
        return component;
    }

    @Override
    public final void injectEvtaVioCasino(EvtaVioCasinoFragment fragment) {
        AppComponent appComponent = component;
        AccountBaseFragment_MembersInjector.injectAccountManager(fragment, appComponent.getAccountManagerProxy());
        EvtaVioBaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.localStorage());
        // The proxy is read a second time for the presenter. Both reads come from the same
        // component method.
        AccountManagerProxy accountManagerProxy = appComponent.getAccountManagerProxy();
        AccountApiService accountApiService = appComponent.getAccountApiService();
        ProtoChecks.checkReturnNotNull(accountApiService);
        GetCasinoHistoryUseCase getCasinoHistoryUseCase = new GetCasinoHistoryUseCase(accountApiService);
        // The account API service is read again for the spins use case, so each use case gets its
        // own component read and its own null check.
        AccountApiService accountApiService2 = appComponent.getAccountApiService();
        ProtoChecks.checkReturnNotNull(accountApiService2);
        GetCasinoGameSpinsUseCase getCasinoGameSpinsUseCase = new GetCasinoGameSpinsUseCase(accountApiService2);
        // The casino presenter and its use cases are new per call and share nothing with the
        // sports presenters.
        EvtaVioCasinoFragment_MembersInjector.injectPresenter(fragment, new EvtaVioCasinoPresenter(accountManagerProxy, getCasinoHistoryUseCase, getCasinoGameSpinsUseCase));
    }
}
