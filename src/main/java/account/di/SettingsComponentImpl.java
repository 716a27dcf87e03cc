/*
 * Builds SettingsActivity's presenter and helpers from the AppComponent and two modules. The
 * constructor creates memoized providers for the settings-content API and the jalvedor API, both
 * fed by a single AccountManagerProvider. It also creates two memoized accept-changes use cases
 * that sit on that one jalvedor provider. injectSettings combines those cached objects with
 * per-call repositories and use cases built from fresh component reads. It then writes the
 * presenter, navigator and mibeTra straight into the activity's fields.
 */
package account.di;

import account.domain.interactors.GetSettingsContentUseCase;
import account.domain.interactors.UpdateAccountUseCase;
import app.jalvedor.AcceptLineChangesUseCase;
import app.jalvedor.AcceptPriceChangesUseCase;
import app.jalvedor.ObjectSwitchingProvider;
import app.jalvedor.ServiceSwitchingProvider;
import app.codec.TypeEqualityCheckerV7;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import network.NetworkModule;
import app.di.providers.ProtoChecks;
import app.di10.AppComponent;
import app.di2.ServiceFactory2;
import app.auth.usecases.GetAccountUseCase;
import factories.ServiceFactory;
import app.storage2.KeyValueStore;
import accountrepository.UpdateAccountRepository;
import cta.CtaProcessorRegistry;
import toast.FeedbackNotifier;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.apiclient.data.services.account.SettingsContentApiService;
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity;
import com.evdavio.feature.account.ui.presentation.presenters.SettingsPresenter;
import com.evdavio.feature.auth.domain.data.repository.AccountRepository;
import com.evdavio.feature.flags.FeatureFlag;
import com.evdavio.feature.mibetra.domain.MibeTra;

public final class SettingsComponentImpl implements SettingsComponent {
    public final AppComponent component;
    public final AccountManagerProvider accountManagerProvider;
    public final Provider<SettingsContentApiService> settingsContentApiProvider;
    public final Provider<JalvedorApiServices> jalvedorApiProvider;
    public final Provider<AcceptPriceChangesUseCase> acceptPriceChangesProvider;
    public final Provider<AcceptLineChangesUseCase> acceptLineChangesProvider;

    /**
     * get returns component.getRetrofit() on every call. Both API chains below are wrapped by
     * DoubleCheck, so this adapter is read at most once per chain.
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

    public SettingsComponentImpl(TypeEqualityCheckerV7 settingsContentModule, NetworkModule jalvedorRestModule, AppComponent component) {
        this.component = component;
        // Assigned before the settings-content and jalvedor providers, which both take this field.
        accountManagerProvider = new AccountManagerProvider(component);
        // The first settings-content API service built is cached and reused by every later
        // injectSettings call.
        settingsContentApiProvider = (Provider) DoubleCheck.provider(new ServiceFactory2(settingsContentModule, accountManagerProvider, 3));
        // Must be set before the two accept-changes providers below, which both read it and so
        // share one jalvedor API provider.
        jalvedorApiProvider = DoubleCheck.provider((Provider) new ServiceFactory(jalvedorRestModule, accountManagerProvider, 0));
        // Each accept-changes provider has its own DoubleCheck, so each use case is built once per
        // component, both over the same cached jalvedor API.
        acceptPriceChangesProvider = DoubleCheck.provider(new ObjectSwitchingProvider(jalvedorApiProvider, 0));
        acceptLineChangesProvider = DoubleCheck.provider(new ServiceSwitchingProvider(jalvedorApiProvider, 0));
    }

    @Override
    public final AppComponent provide() {
        return component;
    }

    @Override
    public final void injectSettings(SettingsActivity settingsActivity) {
        AccountManagerProxy accountManagerProxy = component.getAccountManagerProxy();
        AccountApiService accountApiService = component.getAccountApiService();
        ProtoChecks.checkReturnNotNull(accountApiService);
        // The account API service is read twice: this repository serves GetAccountUseCase, and a
        // second repository over a second read serves UpdateAccountUseCase.
        AccountRepository accountRepository = new AccountRepository(accountApiService);
        MibeTra mibeTra = component.mibeTra();
        ProtoChecks.checkReturnNotNull(mibeTra);
        KeyValueStore localStorage = component.localStorage();
        // GetAccountUseCase also takes the mibeTra and local storage read just above. This mibeTra
        // read is separate from the one assigned to the activity later.
        GetAccountUseCase getAccountUseCase = new GetAccountUseCase(accountRepository, mibeTra, localStorage);
        AccountApiService accountApiService2 = component.getAccountApiService();
        ProtoChecks.checkReturnNotNull(accountApiService2);
        UpdateAccountRepository updateAccountRepository = new UpdateAccountRepository(accountApiService2);
        UpdateAccountUseCase updateAccountUseCase = new UpdateAccountUseCase(updateAccountRepository);
        // Comes from the memoized provider, so every activity injected through this component
        // shares one settings-content service.
        SettingsContentApiService settingsContentApiService = settingsContentApiProvider.get();
        GetSettingsContentUseCase getSettingsContentUseCase = new GetSettingsContentUseCase(settingsContentApiService);
        CtaProcessorRegistry dataStore = component.getDataStore();
        FeatureFlag featureFlags = component.featureFlags();
        // Both accept-changes use cases come from memoized providers and are the same instances
        // across injections.
        AcceptPriceChangesUseCase acceptPriceChangesUseCase = acceptPriceChangesProvider.get();
        AcceptLineChangesUseCase acceptLineChangesUseCase = acceptLineChangesProvider.get();

        // The presenter is set before navigationHelper and mibeTra. The navigator is checked
        // with ProtoChecks before it is assigned.
        settingsActivity.presenter = new SettingsPresenter(accountManagerProxy, getAccountUseCase, updateAccountUseCase, getSettingsContentUseCase, dataStore, featureFlags, acceptPriceChangesUseCase, acceptLineChangesUseCase);
        FeedbackNotifier navigator = component.getNavigator();
        ProtoChecks.checkReturnNotNull(navigator);
        settingsActivity.navigationHelper = navigator;
        // mibeTra is read from the component again and checked before being stored on the
        // activity.
        MibeTra mibeTra2 = component.mibeTra();
        ProtoChecks.checkReturnNotNull(mibeTra2);
        settingsActivity.mibeTra = mibeTra2;
    }
}
