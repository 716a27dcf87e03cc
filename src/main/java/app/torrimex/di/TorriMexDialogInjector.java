/*
 * Wires the landing page dependencies for TorriMexDialog once, in the constructor, and injects
 * them into each dialog. The account API service from AccountDependencies flows through
 * ApiServiceFactory, a memoized personal details service, DependencyFactory and
 * LandingPageDependencies into a LandingPageFactory held by a ProviderFactory. inject then copies
 * the bus and that holder's delegate onto the dialog.
 */
package app.torrimex.di;

import javax.inject.Provider;

import analytics.logger.ProviderFactory;

import dagger.internal.DoubleCheck;

import account3.AccountDependencies;

import app.jalvedor.di2.ApiServiceFactory;

import app.di.providers.ProtoChecks;

import app.di2.SharedUtils;

import app.di.factories3.DependencyFactory;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.feature.peldadex.ui.views.TorriMexDialog;

import di.services.PersonalDetailsServiceFactory;

import landingpage.LandingPageDependencies;
import landingpage.LandingPageFactory;
import landingpage.TorriMexViewModel;

public final class TorriMexDialogInjector implements TorriMexDialogInjector2 {
    public final AccountDependencies provider;
    public final ProviderFactory dialogHolder;

    public TorriMexDialogInjector(SharedUtils utils, AccountDependencies coreProvider) {
        this.provider = coreProvider;
        ApiServiceFactory apiService = new ApiServiceFactory(
                new AccountServiceProvider(coreProvider), 2);
        // DoubleCheck makes the personal details service a single, lazily created instance shared
        // by everything built in this injector.
        Provider personalDetailsService = DoubleCheck.provider(new PersonalDetailsServiceFactory(utils, apiService, 4));
        DependencyFactory dependencyFactory = new DependencyFactory(personalDetailsService, 2);
        final LandingPageDependencies deps = new LandingPageDependencies(dependencyFactory);
        // Built once here, so every dialog injected by this object gets the delegate of the same
        // holder.
        this.dialogHolder = ProviderFactory.of(new LandingPageFactory(deps));
    }

    @Override
    public final void inject(TorriMexDialog dialog) {
        dialog.bus = this.provider.getBus();
        // The holder's delegate is cast directly. If it is not a TorriMexViewModelFactory,
        // injection throws ClassCastException.
        dialog.viewModelFactory = (TorriMexViewModel.TorriMexViewModelFactory) this.dialogHolder.getDelegate();
    }

    /**
     * Reads the account API service from AccountDependencies on each get() and passes it through
     * ProtoChecks.checkReturnNotNull. It is the first link of the constructor's chain.
     */
    public static final class AccountServiceProvider implements Provider {
        public final AccountDependencies provider;

        public AccountServiceProvider(AccountDependencies coreProvider) {
            this.provider = coreProvider;
        }

        @Override
        public final Object get() {
            AccountApiService service = this.provider.getAccountApiService();
            ProtoChecks.checkReturnNotNull(service);
            return service;
        }
    }
}
