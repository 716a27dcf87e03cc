/*
 * Factory that takes a single injected provider and builds one of two objects chosen by id,
 * wrapping the provider's value in a new instance on each call.
 */
package app.push.provider;

import com.evdavio.core.api.push.PushGatewayService;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.signup.SignUpDataCache;

import signup.FetchSignUpTitlesUseCase;

public final class ServiceProvider implements Factory {
    // Selects which instance get() builds: 0 for the push gateway repository, anything else for the sign-up titles use case.
    public final int id;
    public final Provider provider;

    public ServiceProvider(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // The provider must yield the type that matches id; a mismatch fails here with
                // ClassCastException.
                PushGatewayService service = (PushGatewayService) this.provider.get();
                return new CtcRepositoryImpl(service);
            }
            default: {
                SignUpDataCache cache = (SignUpDataCache) this.provider.get();
                return new FetchSignUpTitlesUseCase(cache);
            }
        }
    }
}
