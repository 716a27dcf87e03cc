/*
 * Wires the two-factor authentication screens of the account feature. The constructor builds
 * memoized providers for the auth actions from a ServiceModule and the shared AppComponent. Each
 * inject method then fills one fragment's presenter or view model from those providers and from
 * AppComponent getters. Every action provider reads the auth API through the single
 * AuthApiServiceProvider, so all actions use whatever getAuthApiService returns when they are
 * first created. The component must be constructed before any inject call, because the inject
 * methods only read fields set in the constructor.
 */
package auth.injection;

import javax.inject.Provider;

import account.auth.AllowedCountriesAction;
import account.auth.DeleteDeviceFunction;
import account.auth.DeleteDevicesFunction;
import account.auth.Disable2FAFunction;
import account.auth.GetDevicesFunction;
import account.auth.LogoutAction;
import account.auth.SmsRegistrationStartFunction;
import account.auth.TotpRegistrationStartAction;
import account.auth.TwoFactorMethodsAction;

import app.account.twofactor.ErrorMessageFragment;
import app.account.twofactor.MethodChoiceFragment;
import app.account.twofactor.PostCheckViewModel;
import app.account.twofactor.TotpScanFragment;
import app.account.twofactor.TwoFaComposeFragment;
import app.account.twofactor.TwoFaSectionFragment;
import app.bus.ProviderFactory;
import app.di.providers6.RegistrationDependencies;
import bottombar.di.DependencyProvider;
import app.di22.AppComponent;
import app.di.factories.AppServiceFactory;
import app.di.factories.ServiceFactoryB;
import app.di.factories.ContactAndSearchFactory;
import app.di.factories.ServiceFactoryC;
import app.di.providers.ProtoChecks;
import analytics.logger.ServiceFactory;
import location.verification.UserLocationVerifierFactory;
import app.registration.phone.EventBusPresenter;
import app.registration.phone.Get2FAMethodsPresenter;
import app.registration.phone.SmsRegistrationPresenter;
import app.registration.phone.TotpRegistrationPresenter;
import app.registration.phone.TwoFactorSettingsPresenter;
import di.services.ApiServiceFactory;
import app.storage2.KeyValueStore;
import app.storage2.SecureStorage;
import toast.FeedbackNotifier;
import app.tracking.AnalyticsTracker;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.apiclient.data.services.account.AuthApiService;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.auth.ui.views.fragments.twofa.TotpOptinFragment;
import com.evdavio.feature.flags.FeatureFlag;

import dagger.internal.DoubleCheck;

import java.util.Collections;

import services.ServiceModule;

import viewmodel.ViewModelFactory;

/**
 * All fields are assigned once in the constructor. Providers wrapped by DoubleCheck create their
 * value on the first get and return that same instance afterwards, so each such action is shared
 * by every fragment this component injects.
 */
public final class AccountComponent implements TwoFactorInjector {
    /**
     * Calls AppComponent.getAuthApiService on every get. It is passed to every service factory in
     * the constructor and also backs the lambda behind profileProvider.
     */
    public final AuthApiServiceProvider componentProvider;

    public final AppComponent component;

    public final Provider<SmsRegistrationStartFunction> sessionProvider;

    public final Provider<AllowedCountriesAction> tokenProvider;

    public final Provider<Disable2FAFunction> loginUseCaseProvider;

    public final Provider<GetDevicesFunction> registerProvider;

    public final Provider<DeleteDeviceFunction> settingsProvider;

    public final Provider<DeleteDevicesFunction> storageProvider;

    /**
     * Unlike the other providers, this factory is not wrapped in DoubleCheck. It is used as the
     * PostCheckViewModel creator in injectTwoFactorConsumer.
     */
    public final ServiceFactoryC busFactory;

    public final Provider<TwoFactorMethodsAction> accountManagerProvider;

    public final Provider<TotpRegistrationStartAction> profileProvider;

    public AccountComponent(ServiceModule serviceModule, AppComponent appComponent) {
        this.component = appComponent;
        this.componentProvider = new AuthApiServiceProvider(appComponent);
        // DoubleCheck makes this service a single per-component instance, and only busFactory
        // consumes it.
        Provider appServiceProvider = DoubleCheck.provider((Provider) new ContactAndSearchFactory(serviceModule, this.componentProvider, 9));
        // Despite its name, this provider's get returns the bus from AppComponent; ProviderFactory
        // wraps it so ServiceFactoryC can take it together with the memoized service.
        AccountManagerProxyProvider busProvider = new AccountManagerProxyProvider(appComponent);
        ProviderFactory busProviderFactory = new ProviderFactory(busProvider, 0);
        this.busFactory = new ServiceFactoryC(appServiceProvider, busProviderFactory, 2);
        this.sessionProvider = DoubleCheck.provider((Provider) new AppServiceFactory(serviceModule, this.componentProvider, 8));
        this.tokenProvider = DoubleCheck.provider((Provider) new app.di.factories.ServiceFactory(serviceModule, this.componentProvider, 4));
        this.loginUseCaseProvider = DoubleCheck.provider((Provider) new ServiceFactory(serviceModule, this.componentProvider, 8));
        this.registerProvider = DoubleCheck.provider((Provider) new ServiceFactoryB(serviceModule, this.componentProvider, 3));
        this.settingsProvider = DoubleCheck.provider((Provider) new DependencyProvider(serviceModule, this.componentProvider, 1));
        this.storageProvider = DoubleCheck.provider((Provider) new ApiServiceFactory(serviceModule, this.componentProvider, 4));
        this.accountManagerProvider = DoubleCheck.provider((Provider) new UserLocationVerifierFactory(serviceModule, this.componentProvider, 2));
        // Built from a lambda instead of a factory class. It is still memoized, so one
        // TotpRegistrationStartAction wraps the AuthApiService fetched on the first get.
        this.profileProvider = DoubleCheck.provider(() -> new TotpRegistrationStartAction((AuthApiService) this.componentProvider.get()));
    }

    @Override
    public final void injectTwoFactorConsumer(TwoFaComposeFragment twoFaComposeFragment) {
        // The map holds only PostCheckViewModel, so this fragment's ViewModelFactory has a creator
        // for that class alone. A new map and factory are built on each call, while busFactory
        // itself is shared.
        twoFaComposeFragment.viewModel = new ViewModelFactory((java.util.Map) Collections.singletonMap(PostCheckViewModel.class, this.busFactory));
    }

    @Override
    public final void injectTotpOptin(TotpOptinFragment totpOptinFragment) {
        // The presenter is new for each injection and takes only the bus from AppComponent.
        totpOptinFragment.presenter = new EventBusPresenter(this.component.getBus());
    }

    @Override
    public final void injectMethodChoice(MethodChoiceFragment methodChoiceFragment) {
        // The presenter is new each time, but the TwoFactorMethodsAction it receives is the
        // memoized instance that injectTwoFaSection also uses.
        methodChoiceFragment.presenter = new Get2FAMethodsPresenter(this.component.getBus(), this.accountManagerProvider.get());
    }

    @Override
    public final void injectTotpScan(TotpScanFragment totpScanFragment) {
        totpScanFragment.presenter = new TotpRegistrationPresenter(this.component.getBus(), this.profileProvider.get());
    }

    @Override
    public final AppComponent provide() {
        return this.component;
    }

    @Override
    public final void injectErrorMessage(ErrorMessageFragment errorMessageFragment) {
        // ErrorMessageFragment receives an SmsRegistrationPresenter built from the memoized SMS
        // start function and the allowed-countries action, with the bus between them in argument
        // order.
        errorMessageFragment.presenter = new SmsRegistrationPresenter(this.sessionProvider.get(), this.component.getBus(), this.tokenProvider.get());
    }

    @Override
    public final void injectTwoFaSection(TwoFaSectionFragment twoFaSectionFragment) {
        // AppComponent getters are called anew for each argument, so getAccountManagerProxy,
        // getCacheService, getLocalStorage and getPlatformService are each called more than once.
        // Whether those calls return the same objects depends on AppComponent.
        AppComponent appComponent = this.component;
        Bus bus = appComponent.getBus();
        Disable2FAFunction disable2FAFunction = this.loginUseCaseProvider.get();
        AccountManagerProxy accountManagerProxy = appComponent.getAccountManagerProxy();
        GetDevicesFunction getDevicesFunction = this.registerProvider.get();
        DeleteDeviceFunction deleteDeviceFunction = this.settingsProvider.get();
        DeleteDevicesFunction deleteDevicesFunction = this.storageProvider.get();
        AuthApiService authApiService = appComponent.getAuthApiService();
        AccountApiService accountApiService = appComponent.getAccountApiService();
        // The account API service, cache service, tracker and navigator pass through
        // ProtoChecks.checkReturnNotNull before use; the bus, local storage and feature flags do
        // not.
        ProtoChecks.checkReturnNotNull(accountApiService);
        AccountManagerProxy logoutAccountManagerProxy = appComponent.getAccountManagerProxy();
        AccountManagerProxy registrationAccountManagerProxy = appComponent.getAccountManagerProxy();
        SecureStorage registrationCacheService = appComponent.getCacheService();
        ProtoChecks.checkReturnNotNull(registrationCacheService);
        KeyValueStore registrationLocalStorage = appComponent.getLocalStorage();
        AnalyticsTracker registrationTracker = appComponent.getPlatformService();
        ProtoChecks.checkReturnNotNull(registrationTracker);
        // RegistrationDependencies gets its own separately fetched proxy, cache, storage and
        // tracker, and is used only to build LogoutAction.
        RegistrationDependencies registrationDependencies = new RegistrationDependencies(registrationAccountManagerProxy, registrationCacheService, registrationLocalStorage, registrationTracker);
        // Unlike the memoized actions, LogoutAction is created fresh on every injection.
        LogoutAction logoutAction = new LogoutAction(authApiService, accountApiService, logoutAccountManagerProxy, registrationDependencies);
        SecureStorage cacheService = appComponent.getCacheService();
        ProtoChecks.checkReturnNotNull(cacheService);
        TwoFactorMethodsAction twoFactorMethodsAction = this.accountManagerProvider.get();
        KeyValueStore localStorage = appComponent.getLocalStorage();
        AnalyticsTracker tracker = appComponent.getPlatformService();
        ProtoChecks.checkReturnNotNull(tracker);
        FeatureFlag featureFlag = appComponent.getFeatureFlags();
        // The twelve arguments are positional, so their order must match the
        // TwoFactorSettingsPresenter constructor.
        twoFaSectionFragment.viewModel = new TwoFactorSettingsPresenter(bus, disable2FAFunction, accountManagerProxy, getDevicesFunction, deleteDeviceFunction, deleteDevicesFunction, logoutAction, cacheService, twoFactorMethodsAction, localStorage, tracker, featureFlag);
        FeedbackNotifier navigator = appComponent.getNavigator();
        ProtoChecks.checkReturnNotNull(navigator);
        twoFaSectionFragment.coordinator = navigator;
        // The event bus comes from another getBus call, separate from the one passed to the
        // presenter.
        twoFaSectionFragment.eventBus = appComponent.getBus();
    }

    public static final class AccountManagerProxyProvider implements Provider {
        public final AppComponent component;

        public AccountManagerProxyProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        /**
         * Returns the bus, not an account manager proxy, without caching.
         */
        @Override
        public final Object get() {
            return this.component.getBus();
        }
    }

    public static final class AuthApiServiceProvider implements Provider {
        public final AppComponent component;

        public AuthApiServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the current AuthApiService from AppComponent on each call, without caching.
            return this.component.getAuthApiService();
        }
    }
}
