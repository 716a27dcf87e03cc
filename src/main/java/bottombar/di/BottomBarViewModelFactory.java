package bottombar.di;

import app.di.factories3.GeolocationRepository;

import com.evdavio.bottombar.data.BottomBarRepository;

import location.usecase.SearchRepositoryHolder;

/**
 * kind 0 builds the repository's IntCallback and every other kind builds a SearchRepositoryHolder. The
 * provider must yield the repository type that matches kind, or the cast throws
 * ClassCastException.
 */
public final class BottomBarViewModelFactory implements dagger.internal.Factory<Object> {
    public final int kind;
    public final javax.inject.Provider<Object> repositoryProvider;

    public BottomBarViewModelFactory(javax.inject.Provider<Object> repositoryProvider, int kind) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    BottomBarRepository repository = (BottomBarRepository) repositoryProvider.get();
                    return (IntCallback) repository::updateJalvedorBetsCount;
                }
            default:
                {
                    GeolocationRepository geolocationRepository = (GeolocationRepository) repositoryProvider.get();
                    return new SearchRepositoryHolder(geolocationRepository);
                }
        }
    }
}
