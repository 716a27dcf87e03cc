/*
 * Builds a SplashPresenter from sixteen injected providers: each get call pulls one object from
 * every provider in field order, casts it to the type the presenter takes and passes all sixteen
 * to the presenter constructor. The factory holds nothing but the providers, so each get call
 * builds a new presenter, while whether its dependencies are shared depends on the providers
 * themselves.
 */
package app.splash.presenter;

import app.di18.AppComponent;
import app.auth.usecases.ConverterViewModelFactory;
import app.auth.usecases.DoAutoLoginUseCase;
import app.obrevo.di2.SplashProvidersFactory;
import app.di.CoreServiceFactory;
import app.jalvedor.di2.MiscFactory;
import app.di2.ServiceFactory2;
import app.presentation2.MibeTraUseCase;
import app.storage2.KeyValueStore;
import app.storage2.SecureStorage;
import app.di.factories.ContactAndSearchFactory;
import renbelor.repository2.RenbeLorProvider;
import security.RootStatus;
import signup.CustomerChatConfig;
import account.registration.api.LicenceRepositoryHolder;
import features.flags.GetFeaturesUseCase;
import splash.usecases.DoHandshakeUseCase;
import splash.usecases.FetchSiteOptionsUseCase;
import splash.usecases.GetAmbassadorUseCase;

import com.evdavio.commons.domain.state.AppState;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.flags.FeatureFlag;
import com.evdavio.feature.ratetheapp.domain.RateTheAppController;
import com.evdavio.feature.splash.domain.usecases.GetDnsUseCase;
import com.evdavio.feature.splash.domain.usecases.location.GetUserLocationResolutionUseCase;

import inject.BindingFactory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements BindingFactory {
    public final AppComponent.AccountManagerProxyProvider accountManagerProvider;
    /**
     * Supplies the DoAutoLoginUseCase, as the cast in get shows.
     */
    public final ConverterViewModelFactory dataProvider;
    /**
     * Supplies the DoHandshakeUseCase.
     */
    public final SplashProvidersFactory configProvider;
    public final CoreServiceFactory dnsUseCaseProvider;
    public final MiscFactory locationProvider;
    /**
     * Supplies the FetchSiteOptionsUseCase.
     */
    public final ServiceFactory2 sessionProvider;
    /**
     * Supplies the MibeTraUseCase.
     */
    public final Provider<MibeTraUseCase> appConfigProvider;
    public final AppComponent.AppStateProvider appStateProvider;
    /**
     * Supplies the KeyValueStore.
     */
    public final AppComponent.KeyValueStoreProvider resourcesProvider;
    /**
     * Supplies the SecureStorage.
     */
    public final AppComponent.SecureStorageProvider stringsProvider;
    public final AppComponent.RateTheAppProvider rateTheAppProvider;
    /**
     * Supplies the RootStatus.
     */
    public final Provider<RootStatus> navigatorProvider;
    /**
     * Supplies the GetAmbassadorUseCase.
     */
    public final RenbeLorProvider countryProvider;
    /**
     * Supplies the LicenceRepositoryHolder.
     */
    public final CustomerChatConfig splashProvider;
    /**
     * Supplies the GetFeaturesUseCase.
     */
    public final ContactAndSearchFactory localeProvider;
    public final AppComponent.FeatureFlagProvider featureFlagProvider;

    /**
     * appConfigProvider and navigatorProvider arrive as raw Provider and are stored in typed
     * fields without a check, so a provider of another type fails only when get assigns its
     * result, with a ClassCastException.
     */
    public SplashViewModelFactory(AppComponent.AccountManagerProxyProvider accountManagerProvider, ConverterViewModelFactory dataProvider, SplashProvidersFactory configProvider, CoreServiceFactory dnsUseCaseProvider, MiscFactory locationProvider, ServiceFactory2 sessionProvider, Provider appConfigProvider, AppComponent.AppStateProvider appStateProvider, AppComponent.KeyValueStoreProvider resourcesProvider, AppComponent.SecureStorageProvider stringsProvider, AppComponent.RateTheAppProvider rateTheAppProvider, Provider navigatorProvider, RenbeLorProvider countryProvider, CustomerChatConfig splashProvider, ContactAndSearchFactory localeProvider, AppComponent.FeatureFlagProvider featureFlagProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.dnsUseCaseProvider = dnsUseCaseProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
        this.appConfigProvider = appConfigProvider;
        this.appStateProvider = appStateProvider;
        this.resourcesProvider = resourcesProvider;
        this.stringsProvider = stringsProvider;
        this.rateTheAppProvider = rateTheAppProvider;
        this.navigatorProvider = navigatorProvider;
        this.countryProvider = countryProvider;
        this.splashProvider = splashProvider;
        this.localeProvider = localeProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields another type; the calls run in
        // order, so the providers before a failing one have already been called and their results
        // are dropped.
        AccountManagerProxy proxy = (AccountManagerProxy)this.accountManagerProvider.get();
        DoAutoLoginUseCase login = (DoAutoLoginUseCase)this.dataProvider.get();
        DoHandshakeUseCase handshake = (DoHandshakeUseCase)this.configProvider.get();
        GetDnsUseCase dns = (GetDnsUseCase)this.dnsUseCaseProvider.get();
        GetUserLocationResolutionUseCase location = (GetUserLocationResolutionUseCase)this.locationProvider.get();
        FetchSiteOptionsUseCase options = (FetchSiteOptionsUseCase)this.sessionProvider.get();
        // No explicit cast is written here or for navigatorProvider because these two fields are
        // declared with type arguments.
        MibeTraUseCase converter = this.appConfigProvider.get();
        AppState state = (AppState)this.appStateProvider.get();
        KeyValueStore kvStore = (KeyValueStore)this.resourcesProvider.get();
        SecureStorage secure = (SecureStorage)this.stringsProvider.get();
        RateTheAppController controller = (RateTheAppController)this.rateTheAppProvider.get();
        RootStatus status = this.navigatorProvider.get();
        GetAmbassadorUseCase ambassador = (GetAmbassadorUseCase)this.countryProvider.get();
        LicenceRepositoryHolder holder = (LicenceRepositoryHolder)this.splashProvider.get();
        GetFeaturesUseCase features = (GetFeaturesUseCase)this.localeProvider.get();
        FeatureFlag feature = (FeatureFlag)this.featureFlagProvider.get();
        // Arguments are positional and must follow the SplashPresenter constructor's parameter
        // order.
        return new SplashPresenter(proxy, login, handshake, dns, location, options, converter, state, kvStore, secure, controller, status, ambassador, holder, features, feature);
    }
}
