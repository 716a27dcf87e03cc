/*
 * Builds one of five objects on each get() call, chosen by the id fixed at construction: a remote
 * data source over API services taken from a provider, a mapper, an auth-state interactor over a
 * repository from an auth repository factory, a config repository over a config store provider's
 * value, or a limits helper. The single dependency is cast to the type the id expects, so the pair
 * given to the constructor must match or get() throws ClassCastException. Every call returns a new
 * instance, so sharing one needs a caching wrapper around this factory.
 */
package app.jalvedor;

import appconfig.ConfigStore;
import appmodules.CoreModule;
import authstate.AuthStateInteractor;
import betslipmappers.JalvedorMapper;

import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices;
import com.evdavio.feature.auth.domain.data.repository.AuthRepository;
import com.evdavio.feature.auth.domain.data.repository.AuthRepository_Factory;

import configproviders.ConfigStoreProvider;
import configrepository.ConfigRepository;
import coremodules.LimitsModule;
import coreutils.LimitsHelper;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSwitchingFactory implements Factory {
    public final int id;
    public final Object dependency;

    /**
     * Any id other than 0 to 3, negative ones included, falls to the default branch and so needs a
     * LimitsModule as the dependency.
     */
    public FeatureSwitchingFactory(Object dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // The id selects which binding this shared factory produces.
        switch (id) {
            case 0:
                {
                    JalvedorApiServices services = (JalvedorApiServices) ((Provider) dependency).get();
                    return new JalvedorRemoteDataSource(services);
                }
            case 1:
                {
                    // Null check on the module instance.
                    ((CoreModule) dependency).getClass();
                    return new JalvedorMapper();
                }
            case 2:
                {
                    AuthRepository repository = ((AuthRepository_Factory) dependency).get();
                    return new AuthStateInteractor(repository);
                }
            case 3:
                {
                    ConfigStore configStore = (ConfigStore) ((ConfigStoreProvider) dependency).get();
                    return new ConfigRepository(configStore);
                }
            default:
                {
                    ((LimitsModule) dependency).getClass();
                    return new LimitsHelper();
                }
        }
    }
}
