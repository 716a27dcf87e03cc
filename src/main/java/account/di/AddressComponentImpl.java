/*
 * Supplies the two KYC address fragments with a ViewModelFactory that can create the
 * current-address and update-address view models. The constructor builds a single chain. A
 * memoized personal-details service, fed by the module and the component's getRetrofit result,
 * feeds the repository factory and then one ServiceFactory. That ServiceFactory is shared by the
 * address-type provider and by both view-model provider factories. Both inject methods call
 * createViewModelFactory, so each fragment gets its own new factory over the same provider
 * objects.
 */
package account.di;

import app.account.viewmodels.KycCurrentAddressViewModel;
import app.account.viewmodels.KycUpdateAddressViewModel;
import app.jalvedor.ServiceSwitchingProvider;
import app.codec.TypeEqualityCheckerV7;
import inject.MapFactoryBuilder;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.di10.AppComponent;
import app.di2.ServiceFactory;
import app.di8.ProviderFactory;
import app.di8.ViewModelProviderFactory;
import di.services.PersonalDetailsServiceFactory;
import di.services.ApiServiceFactory;
import viewmodel.ViewModelFactory;

import com.evdavio.feature.account.domain.data.repository.PersonalDetailsRepositoryImpl_Factory;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment_MembersInjector;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddressComponentImpl implements KycAddressComponent {
    public final AppComponent component;
    /**
     * Unlike the personal-details service, neither view-model provider field is wrapped by
     * DoubleCheck here.
     */
    public final ApiServiceFactory currentAddressViewModelProvider;
    public final app.di.factories2.ServiceFactory updateAddressViewModelProvider;

    public AddressComponentImpl(TypeEqualityCheckerV7 kycAddressModule, AppComponent component) {
        this.component = component;
        AccountManagerProvider accountManagerProvider = new AccountManagerProvider(component);
        // Only the personal-details service is memoized in this chain. Every provider built after
        // it receives this one cached instance.
        PersonalDetailsRepositoryImpl_Factory create = PersonalDetailsRepositoryImpl_Factory.create((Provider) DoubleCheck.provider(new PersonalDetailsServiceFactory(kycAddressModule, accountManagerProvider, 0)));
        // serviceFactory is used by three consumers below: addressType, current and update. It is
        // the only path from the repository to the view models.
        ServiceFactory serviceFactory = new ServiceFactory(kycAddressModule, create, 2);
        // addressType is passed into both view-model providers, so the two view models share this
        // provider object.
        ServiceSwitchingProvider addressType = new ServiceSwitchingProvider(serviceFactory, 3);
        ProviderFactory current = new ProviderFactory(serviceFactory, 6);
        this.currentAddressViewModelProvider = new ApiServiceFactory(addressType, current, 1);
        ViewModelProviderFactory update = new ViewModelProviderFactory(serviceFactory, 7);
        // Paired with addressType like the current-address provider, but through the other factory.
        this.updateAddressViewModelProvider = new app.di.factories2.ServiceFactory(addressType, update, 2);
    }

    public final ViewModelFactory createViewModelFactory() {
        MapFactoryBuilder mapFactoryBuilder = new MapFactoryBuilder(2);
        // The cast requires the builder's entries to be a LinkedHashMap; any other map type throws
        // ClassCastException. Insertion order is kept, so the current-address entry stays before
        // the update-address entry.
        Map entries = (LinkedHashMap) mapFactoryBuilder.entries;
        entries.put(KycCurrentAddressViewModel.class, this.currentAddressViewModelProvider);
        entries.put(KycUpdateAddressViewModel.class, this.updateAddressViewModelProvider);
        // A new factory is built on every call and none is stored on the component.
        return new ViewModelFactory(mapFactoryBuilder.build());
    }

    @Override
    public final AppComponent provide() {
        return this.component;
    }

    @Override
    public final void injectKycCurrentAddress(KYCCurrentAddressFragment kYCCurrentAddressFragment) {
        // Both inject methods use the same order: the account manager first, then the view-model
        // factory.
        AccountBaseFragment_MembersInjector.injectAccountManager(kYCCurrentAddressFragment, this.component.getAccountManagerProxy());
        KYCCurrentAddressFragment_MembersInjector.injectViewModelFactory(kYCCurrentAddressFragment, createViewModelFactory());
    }

    @Override
    public final void injectKycUpdateAddress(KYCUpdateAddressFragment kYCUpdateAddressFragment) {
        AccountBaseFragment_MembersInjector.injectAccountManager(kYCUpdateAddressFragment, this.component.getAccountManagerProxy());
        KYCUpdateAddressFragment_MembersInjector.injectViewModelFactory(kYCUpdateAddressFragment, createViewModelFactory());
    }

    /**
     * get reads component.getRetrofit() on each call. Its only consumer is
     * PersonalDetailsServiceFactory, whose result is memoized.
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
