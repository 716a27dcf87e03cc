/*
 * Builds the objects that AccountDetailsFragment needs, starting from an AppComponent. The
 * constructor sets up two memoized providers. One gives the email repository, built over the
 * component's account API service. The other gives the start-mobile-verification use case, built
 * from a verification service factory fed by the module and the component's getRetrofit result.
 * Each injectAccountDetails call takes from both providers and adds per-call objects to build a
 * new AccountDetailsPresenter. The nested providers read the component only when get is called, so
 * constructing this class reads nothing from the component.
 */
package account.di;

import account.domain.interactors.AccountEmailUseCase;
import account.domain.interactors.AccountServiceHolder;
import account.presenter.async.AccountDetailsPresenter;
import account.registration.api.StartMobileVerificationUseCase;
import app.jalvedor.VerificationSwitchingProvider;
import app.di.ValueUtils;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.di.providers.ProtoChecks;
import app.di10.AppComponent;
import cta.CtaProcessorRegistry;
import di.services.MobileVerificationServiceFactory;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.account.domain.data.repository.AccountEmailRepository;
import com.evdavio.feature.account.domain.data.repository.AccountEmailRepository_Factory;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsFragment_MembersInjector;
import com.evdavio.feature.flags.FeatureFlag;

public final class AccountDetailsComponentImpl implements AccountDetailsComponent {
    public final AppComponent component;
    /**
     * DoubleCheck.provider caches the first repository it creates. Every later get, for every
     * fragment injected through this component instance, returns that same repository.
     */
    public final Provider<AccountEmailRepository> emailRepositoryProvider;
    public final Provider<StartMobileVerificationUseCase> startMobileVerificationProvider;

    public AccountDetailsComponentImpl(ValueUtils accountModule, AppComponent component) {
        this.component = component;
        // ApiServiceProvider is wrapped before the factory sees it, so the account API service is
        // not read until the repository is first requested.
        this.emailRepositoryProvider = DoubleCheck.provider(AccountEmailRepository_Factory.create(new ApiServiceProvider(component)));
        AccountManagerProvider accountManagerProvider = new AccountManagerProvider(component);
        // The service factory and the outer switching provider are each wrapped by DoubleCheck.
        // The verification use case is therefore built once per component instance and reused for
        // every fragment.
        this.startMobileVerificationProvider = DoubleCheck.provider(new VerificationSwitchingProvider(DoubleCheck.provider(new MobileVerificationServiceFactory(accountModule, accountManagerProvider, 0)), 1));
    }

    @Override
    public final void injectAccountDetails(AccountDetailsFragment accountDetailsFragment) {
        AppComponent appComponent = this.component;
        // The base-fragment account manager is set before any presenter dependency is built.
        AccountBaseFragment_MembersInjector.injectAccountManager(accountDetailsFragment, appComponent.getAccountManagerProxy());
        AccountApiService accountApiService = appComponent.getAccountApiService();
        ProtoChecks.checkReturnNotNull(accountApiService);
        // The holder and the email use case are new on every call. The repository and the
        // verification use case beneath them come from the shared memoized providers.
        AccountServiceHolder accountServiceHolder = new AccountServiceHolder(accountApiService);
        AccountEmailRepository accountEmailRepository = this.emailRepositoryProvider.get();
        AccountEmailUseCase accountEmailUseCase = new AccountEmailUseCase(accountEmailRepository);
        StartMobileVerificationUseCase startMobileVerificationUseCase = this.startMobileVerificationProvider.get();
        CtaProcessorRegistry dataStore = appComponent.getDataStore();
        Bus bus = appComponent.getBus();
        FeatureFlag featureFlags = appComponent.featureFlags();
        // The presenter is new per injection, so two fragments never share presenter state, even
        // though they share the repository and the verification use case.
        AccountDetailsFragment_MembersInjector.injectPresenter(accountDetailsFragment, new AccountDetailsPresenter(accountServiceHolder, accountEmailUseCase, startMobileVerificationUseCase, dataStore, bus, featureFlags));
    }

    @Override
    public final AppComponent provide() {
        return this.component;
    }

    /**
     * Reads the account API service from the component on every get and keeps no copy. Caching
     * happens only in the DoubleCheck that wraps the repository factory.
     */
    public static final class ApiServiceProvider implements Provider {
        public final AppComponent component;

        public ApiServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AccountApiService accountApiService = this.component.getAccountApiService();
            ProtoChecks.checkReturnNotNull(accountApiService);
            return accountApiService;
        }
    }

    /**
     * get returns the component's getRetrofit result, read again on each call. It is the input
     * given to MobileVerificationServiceFactory.
     */
    public static final class AccountManagerProvider implements Provider {
        public final AppComponent component;

        public AccountManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.getRetrofit();
        }
    }
}
