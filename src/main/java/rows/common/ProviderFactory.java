/*
 * A single Dagger Factory type that serves three kinds of object, chosen by providerIndex. The
 * meaning of the dependency object depends on that index. Each get call builds a new instance and
 * caches nothing.
 */
package rows.common;

import com.evdavio.fearure.dratetra.domain.di.modules.BreachedLimitsModule;
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository;
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository_Factory;

import app.signup.SignUpApi;

import app.auth.usecases.PostLoginStartUseCase;
import breachedlimits.BreachedLimitsDependency;
import signup.FetchSignUpCountriesUseCase;

public final class ProviderFactory implements dagger.internal.Factory {
    public final Object dependency;
    public final int providerIndex;

    public ProviderFactory(Object dependency, int providerIndex) {
        this.providerIndex = providerIndex;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Index 0 needs a BreachedLimitsModule and index 1 a Provider of SignUpApi. Every other
        // index, not just 2, takes the default path and needs a PostLoginStartRepository_Factory,
        // or the cast throws.
        switch (this.providerIndex) {
            case 0:
                ((BreachedLimitsModule) this.dependency).getClass();
                return new BreachedLimitsDependency();
            case 1:
                // Calls the provider on every get, so each use case gets whatever SignUpApi the
                // provider returns at that moment.
                return new FetchSignUpCountriesUseCase((SignUpApi) ((javax.inject.Provider) this.dependency).get());
            default:
                PostLoginStartRepository repository = ((PostLoginStartRepository_Factory) this.dependency).get();
                return new PostLoginStartUseCase(repository);
        }
    }
}
