package app.jalvedor;

import com.evdavio.apiclient.data.services.account.MobileVerificationApiService;
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

import verification.MobileVerificationRepository;

/**
 * Only id 0 is matched and every other id builds a MobileVerificationRepository. The provider's
 * result is cast to the service type the id expects, so a mismatch throws ClassCastException.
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
            default:
                {
                    MobileVerificationApiService service = (MobileVerificationApiService) provider.get();
                    return new MobileVerificationRepository(service);
                }
        }
    }
}
