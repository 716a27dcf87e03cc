/*
 * Builds an AuthenticationViewModel each time get() is called, acting as a Dagger Factory over
 * eight injected providers. The constructor only stores the providers. Each get() asks every
 * provider for a value in a fixed order, casts each value to the type the view model constructor
 * expects, and passes them on. Whether a value is new or shared is up to the provider, not this
 * class.
 */
package app.callbacks5;

import dagger.internal.Factory;

import account.registration.api.FetchSignUpInfoUseCase;
import account.registration.api.LoginWebUseCase;
import account.registration.api.SignUpWebUseCase;

import app.auth.usecases.PostLoginOauthUseCase;
import app.casino.factory.ApiServiceOrRepositoryFactory;
import app.storage2.KeyValueStore;
import app.storage2.SecureStorage;

import auth.injection.AuthComponentImpl;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel;
import com.evdavio.feature.flags.FeatureFlag;

import javax.inject.Provider;

public final class AuthenticationViewModelFactory implements Factory {
    public final Provider<LoginWebUseCase> stateProvider;
    /**
     * Its result is cast to PostLoginOauthUseCase in get(), so this factory must yield that type
     * or get() throws ClassCastException.
     */
    public final ApiServiceOrRepositoryFactory presenterFactory;
    public final Provider<SignUpWebUseCase> dataProvider;
    /**
     * A raw provider whose value becomes the FetchSignUpInfoUseCase argument.
     */
    public final Provider userProvider;
    public final AuthComponentImpl.AccountManagerProxyProvider accountManagerProvider;
    public final AuthComponentImpl.FeatureFlagProvider featureFlagProvider;
    /**
     * Its value becomes the KeyValueStore argument.
     */
    public final AuthComponentImpl.SettingsProvider mainInteractorProvider;
    /**
     * Its value becomes the SecureStorage argument.
     */
    public final AuthComponentImpl.LicenceProvider secondaryInteractorProvider;

    /**
     * The first parameter is a raw Provider assigned to a typed field, so a provider of the wrong
     * type is accepted here and fails only later, at the cast in get().
     */
    public AuthenticationViewModelFactory(Provider provider, ApiServiceOrRepositoryFactory apiServiceOrRepositoryFactory, Provider provider2, Provider provider2_2, AuthComponentImpl.AccountManagerProxyProvider accountManagerProxyProvider, AuthComponentImpl.FeatureFlagProvider featureFlagProvider, AuthComponentImpl.SettingsProvider settingsProvider, AuthComponentImpl.LicenceProvider licenceProvider) {
        stateProvider = provider;
        presenterFactory = apiServiceOrRepositoryFactory;
        dataProvider = provider2;
        userProvider = provider2_2;
        accountManagerProvider = accountManagerProxyProvider;
        this.featureFlagProvider = featureFlagProvider;
        mainInteractorProvider = settingsProvider;
        secondaryInteractorProvider = licenceProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in field order, so any side effects of their get() calls happen in
        // that order on every call.
        Object loginInteractor = stateProvider.get();
        Object oauthInteractor = presenterFactory.get();
        Object signUpInteractor = dataProvider.get();
        Object signUpInfoInteractor = userProvider.get();
        Object accountManager = accountManagerProvider.get();
        Object featureFlag = featureFlagProvider.get();
        Object mainInteractor = mainInteractorProvider.get();
        Object secondaryInteractor = secondaryInteractorProvider.get();
        // Each cast throws ClassCastException if its provider returned another type, and nothing
        // is built in that case.
        return new AuthenticationViewModel((LoginWebUseCase) loginInteractor, (PostLoginOauthUseCase) oauthInteractor, (SignUpWebUseCase) signUpInteractor, (FetchSignUpInfoUseCase) signUpInfoInteractor, (AccountManagerProxy) accountManager, (FeatureFlag) featureFlag, (KeyValueStore) mainInteractor, (SecureStorage) secondaryInteractor);
    }
}
