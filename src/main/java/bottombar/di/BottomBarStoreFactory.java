package bottombar.di;

import app.di.factories3.GeolocationRepository;

import com.evdavio.bottombar.data.BottomBarRepository;

import location.usecase.ProfileRepositoryHolder;

/**
 * kind 0 builds the repository's StringCallback and every other kind builds a ProfileRepositoryHolder. The
 * provider must yield the repository type that matches kind, or the cast throws
 * ClassCastException.
 */
public final class BottomBarStoreFactory implements dagger.internal.Factory<Object> {
    public final int kind;
    public final javax.inject.Provider<Object> repositoryProvider;

    public BottomBarStoreFactory(javax.inject.Provider<Object> repositoryProvider, int kind) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    BottomBarRepository repository = (BottomBarRepository) repositoryProvider.get();
                    return (StringCallback) repository::updateJalvedorTooltipMessage;
                }
            default:
                {
                    GeolocationRepository geolocationRepository = (GeolocationRepository) repositoryProvider.get();
                    return new ProfileRepositoryHolder(geolocationRepository);
                }
        }
    }
}
