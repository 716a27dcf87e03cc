/*
 * Injects an UpdateMobilePresenter into UpdateMobileFragment, taking it from one memoized
 * PresenterProvider. The constructor builds the five inputs of that provider: a SwitchingProvider
 * over the account API service, a SwitchingProvider over the registration repository factory, a
 * memoized AllowedCountriesAction built from the component's auth API service, a memoized
 * registration service, and a bus provider. The registration API provider, fed by the component's
 * getRetrofit result, is shared by the repository and the registration service. Because the
 * presenter provider uses DoubleCheck, every fragment injected through one component instance
 * receives the same presenter object.
 */
package account.di;

import app.analytics2.AnalyticsModule;
import app.di.ApiServiceFactory2;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.di.providers.ProtoChecks;
import app.di.switching.SwitchingProvider;
import app.di10.AppComponent;
import di.services.MultiProviderFactory;
import di.services.RegistrationServiceFactory;
import account.auth.AllowedCountriesAction;
import account.presenter.async.PresenterProvider;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.apiclient.data.services.account.RegistrationApiService;
import com.evdavio.feature.account.ui.presentation.presenters.UpdateMobilePresenter;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateMobileFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateMobileFragment_MembersInjector;
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository_Factory;

public final class UpdateMobileComponentImpl implements UpdateMobileComponent {
    public final AppComponent component;
    /**
     * Neither SwitchingProvider field is wrapped by DoubleCheck in this class.
     */
    public final SwitchingProvider apiServiceProvider;
    public final Provider<RegistrationApiService> registrationApiProvider;
    public final SwitchingProvider registrationRepositoryProvider;
    /**
     * Holds an AllowedCountriesAction despite its field name. It is built from ConfigProvider's
     * auth API service and cached.
     */
    public final Provider<AllowedCountriesAction> mobileRepositoryProvider;
    public final Provider<UpdateMobilePresenter> updateMobilePresenterProvider;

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

    public static final class ApiServiceProvider implements Provider {
        public final AppComponent component;
        public ApiServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AccountApiService accountApiService = component.getAccountApiService();
            ProtoChecks.checkReturnNotNull(accountApiService);
            return accountApiService;
        }
    }

    /**
     * Reads the bus on each get. Because the presenter provider is memoized, the bus is in effect
     * read when the first presenter is built.
     */
    public static final class BusProvider implements Provider {
        public final AppComponent component;

        public BusProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.getBus();
        }
    }

    /**
     * get returns the component's auth API service on every call. It feeds the
     * AllowedCountriesAction factory.
     */
    public static final class ConfigProvider implements Provider {
        public final AppComponent component;
        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.getAuthApiService();
        }
    }

    @Override
    public final void injectUpdateMobile(UpdateMobileFragment updateMobileFragment) {
        AccountBaseFragment_MembersInjector.injectAccountManager(updateMobileFragment, component.getAccountManagerProxy());
        // Each call gets the same cached presenter, so all fragments injected by this component
        // share its state.
        UpdateMobileFragment_MembersInjector.injectPresenter(updateMobileFragment, updateMobilePresenterProvider.get());
    }

    @Override
    public final AppComponent provide() {
        return component;
    }

    public UpdateMobileComponentImpl(AnalyticsModule analyticsEventModule, AppComponent component) {
        this.component = component;
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider(component);
        // The field wraps the local adapter of the same name; the field, not the local, is what
        // reaches the presenter provider.
        this.apiServiceProvider = new SwitchingProvider(apiServiceProvider, 3);
        AccountManagerProvider accountManagerProvider = new AccountManagerProvider(component);
        // Memoized and used twice below, so the registration repository and the registration
        // service share one registration API instance.
        registrationApiProvider = (Provider) DoubleCheck.provider(new MultiProviderFactory(analyticsEventModule, accountManagerProvider, 0));
        RegistrationRepository_Factory create = RegistrationRepository_Factory.create(registrationApiProvider);
        registrationRepositoryProvider = new SwitchingProvider(create, 5);

        ConfigProvider configProvider = new ConfigProvider(component);
        mobileRepositoryProvider = (Provider) DoubleCheck.provider(new ApiServiceFactory2(analyticsEventModule, configProvider, 1));

        // Kept local because only the presenter provider consumes it; DoubleCheck still makes it a
        // single instance.
        Provider registrationServiceProvider = DoubleCheck.provider(new RegistrationServiceFactory(analyticsEventModule, registrationApiProvider, 0));
        BusProvider busProvider = new BusProvider(component);
        updateMobilePresenterProvider = DoubleCheck.provider(new PresenterProvider(this.apiServiceProvider, registrationRepositoryProvider, mobileRepositoryProvider, registrationServiceProvider, busProvider));
    }
}
