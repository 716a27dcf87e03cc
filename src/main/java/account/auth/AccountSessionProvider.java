/*
 * Builds a LogoutAction for dependency injection: each get() call pulls an AuthApiService, an
 * AccountApiService, an AccountManagerProxy and a RegistrationDependencies object from the four
 * providers stored at construction, then passes all four to a new LogoutAction. The providers are
 * fixed for the life of this factory, so each action gets whatever they return at the moment get()
 * runs.
 */
package account.auth;

import app.di.providers6.RegistrationDependencies;
import app.di.providers6.SessionDependencyProvider;

import auth.injection.PinViewModelInjector;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.apiclient.data.services.account.AuthApiService;
import com.evdavio.core.accountmanager.AccountManagerProxy;

public final class AccountSessionProvider implements dagger.internal.Factory {
    public final PinViewModelInjector.AuthApiServiceProvider authServiceProvider;
    public final PinViewModelInjector.AccountApiServiceProvider accountServiceProvider;
    public final PinViewModelInjector.AccountManagerProxyProvider accountManagerProvider;
    public final SessionDependencyProvider dependencyProvider;

    public AccountSessionProvider(PinViewModelInjector.AuthApiServiceProvider authApiServiceProvider, PinViewModelInjector.AccountApiServiceProvider accountApiServiceProvider, PinViewModelInjector.AccountManagerProxyProvider accountManagerProxyProvider, SessionDependencyProvider sessionDependencyProvider) {
        this.authServiceProvider = authApiServiceProvider;
        this.accountServiceProvider = accountApiServiceProvider;
        this.accountManagerProvider = accountManagerProxyProvider;
        this.dependencyProvider = sessionDependencyProvider;
    }

    @Override
    public final Object get() {
        AuthApiService authApiService = (AuthApiService) this.authServiceProvider.get();
        AccountApiService accountApiService = (AccountApiService) this.accountServiceProvider.get();
        AccountManagerProxy accountManagerProxy = (AccountManagerProxy) this.accountManagerProvider.get();

        // The session provider's value is cast to RegistrationDependencies, so it must supply that
        // type or the cast throws ClassCastException.
        RegistrationDependencies registrationDependencies = (RegistrationDependencies) this.dependencyProvider.get();

        return new LogoutAction(authApiService, accountApiService, accountManagerProxy, registrationDependencies);
    }
}
