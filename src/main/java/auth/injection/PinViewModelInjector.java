/*
 * Gives the PIN block, setup and setup-parent fragments a view model factory that maps three view
 * model classes to providers held in this object's public fields. Each inject method builds a
 * fresh ViewModelFactory from the field values at that moment, so the assignments made before a
 * call are what that fragment receives. The nested Provider classes each wrap a single
 * AppComponent getter, some checked with ProtoChecks.checkReturnNotNull first, and return the
 * result untyped on every get without caching.
 */
package auth.injection;

import javax.inject.Provider;

import app.callbacks5.AccountStateViewModel;
import gamelaunch.GameLauncherFactory;
import app.callbacks5.SessionViewModel;
import app.callbacks5.StorageViewModel;
import app.di22.AppComponent;
import app.di.factories.LoginAndLocationFactory;
import app.di.providers.ProtoChecks;
import app.storage2.SecureStorage;
import app.tracking.AnalyticsTracker;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment;
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupFragment;
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupParentFragment;

import inject.MapFactoryBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import viewmodel.ViewModelFactory;

public final class PinViewModelInjector implements PinInjector {
    /**
     * Field names don't match their map keys: pinSetupProvider serves SessionViewModel,
     * pinBlockProvider serves AccountStateViewModel, and pinSetupParentProvider serves
     * StorageViewModel.
     */
    public app.callbacks5.ViewModelFactory pinSetupProvider;

    public Provider pinBlockProvider;

    public LoginAndLocationFactory pinSetupParentProvider;

    // Maps each pin view model class to the factory that creates it.
    public final ViewModelFactory viewModelFactory() {
        MapFactoryBuilder builder = new MapFactoryBuilder(3);
        // Entries are written straight into the builder's backing map, which the cast requires to
        // be a LinkedHashMap, so insertion order is kept.
        Map map = (LinkedHashMap) builder.entries;
        map.put(SessionViewModel.class, pinSetupProvider);
        map.put(AccountStateViewModel.class, pinBlockProvider);
        map.put(StorageViewModel.class, pinSetupParentProvider);
        // A new ViewModelFactory is created for each call, so no two fragments share one instance,
        // even though they share the same providers.
        return new ViewModelFactory(builder.build());
    }

    @Override
    public final void injectPinBlock(PinBlockFragment pinBlockFragment) {
        // All three fragments receive the same three-entry mapping, so each can obtain any of the
        // three view models.
        pinBlockFragment.viewModelFactory = viewModelFactory();
    }

    @Override
    public final void injectPinSetup(PinSetupFragment pinSetupFragment) {
        pinSetupFragment.viewModelFactory = viewModelFactory();
    }

    @Override
    public final void injectPinSetupParent(PinSetupParentFragment pinSetupParentFragment) {
        pinSetupParentFragment.viewModelFactory = viewModelFactory();
    }

    public static final class AccountManagerProxyProvider implements Provider {
        public final AppComponent component;

        public AccountManagerProxyProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Unlike the class of the same name in AccountComponent, this one returns the account
            // manager proxy.
            return this.component.getAccountManagerProxy();
        }
    }

    public static final class AccountApiServiceProvider implements Provider {
        public final AppComponent component;

        public AccountApiServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AccountApiService accountApiService = this.component.getAccountApiService();
            ProtoChecks.checkReturnNotNull(accountApiService);
            return accountApiService;
        }
    }

    public static final class AuthApiServiceProvider implements Provider {
        public final AppComponent component;

        public AuthApiServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return this.component.getAuthApiService();
        }
    }

    public static final class ClientProvider implements Provider {
        public final AppComponent component;

        public ClientProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the cache service as SecureStorage, after the null check.
            SecureStorage secureStorage = this.component.getCacheService();
            ProtoChecks.checkReturnNotNull(secureStorage);
            return secureStorage;
        }
    }

    public static final class FeatureFlagProvider implements Provider {
        public final AppComponent component;

        public FeatureFlagProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return this.component.getFeatureFlags();
        }
    }

    public static final class SettingsProvider implements Provider {
        public final AppComponent component;

        public SettingsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the local storage from AppComponent.
            return this.component.getLocalStorage();
        }
    }

    public static final class StorageProvider implements Provider {
        public final AppComponent component;

        public StorageProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the platform service as an AnalyticsTracker, after the null check.
            AnalyticsTracker analyticsTracker = this.component.getPlatformService();
            ProtoChecks.checkReturnNotNull(analyticsTracker);
            return analyticsTracker;
        }
    }
}
