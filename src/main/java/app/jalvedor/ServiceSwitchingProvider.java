package app.jalvedor;

import com.evdavio.apiclient.data.services.account.MobileVerificationApiService;
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices;

import account.domain.interactors.RepositoryHolder;
import accountrepository.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import verification.MobileVerificationRepository;

/**
 * Id 0 builds the line-changes use case, id 2 the reset-password screen's password update (over the
 * AuthRepository its provider gives), id 3 the KYC address screens' personal-details holder, and
 * every other id a MobileVerificationRepository. The provider's result is cast to the type the id expects.
 */
public final class ServiceSwitchingProvider implements Factory {
    public final int id;
    public final Provider provider;

    public ServiceSwitchingProvider(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    JalvedorApiServices services = (JalvedorApiServices) provider.get();
                    return new AcceptLineChangesUseCase(services);
                }
            case 2:
                return new app.auth.usecases.UpdatePasswordUseCase((com.evdavio.feature.auth.domain.data.repository.AuthRepository) provider.get());
            case 3:
                return new RepositoryHolder((PersonalDetailsRepository) provider.get());
            default:
                {
                    MobileVerificationApiService service = (MobileVerificationApiService) provider.get();
                    return new MobileVerificationRepository(service);
                }
        }
    }
}
