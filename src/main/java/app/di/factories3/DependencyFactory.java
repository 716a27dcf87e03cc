/*
 * One Dagger factory class serves three bindings, chosen by the index given at construction. Each
 * get() pulls a fresh dependency from the provider and wraps it in a new object. Index 0 gives a
 * GeolocationRepositoryImpl, 1 gives a DoHandshakeRepository, and any other value gives a
 * PostCustomerFeelingDependencies.
 */
package app.di.factories3;

import com.evdavio.apiclient.data.services.account.LocationApiService;
import com.evdavio.apiclient.data.services.common.HandshakeService;
import com.evdavio.commons.presentation.di.modules.SecurityProviderFactory;
import com.evdavio.feature.splash.domain.repository.DoHandshakeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.PostCustomerFeelingRepository;

import peldadex.PostCustomerFeelingDependencies;

public final class DependencyFactory implements Factory {
    public final int index;
    public final Provider provider;

    public DependencyFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must supply the type its index casts to, otherwise get() fails with
        // ClassCastException.
        switch (this.index) {
            case 0:
                LocationApiService locationApiService = (LocationApiService) this.provider.get();
                return new GeolocationRepositoryImpl(locationApiService);
            case 1:
                HandshakeService handshakeService = (HandshakeService) this.provider.get();
                return new DoHandshakeRepository(handshakeService);
            default:
                PostCustomerFeelingRepository repository = (PostCustomerFeelingRepository) this.provider.get();
                // This branch also asks SecurityProviderFactory for a security provider on every
                // call.
                return new PostCustomerFeelingDependencies(repository, SecurityProviderFactory.provideSecurityProvider());
        }
    }
}
