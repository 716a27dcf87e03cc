/*
 * Creates GetGamesFromUrlUseCase from a CasinoApi repository, a converter from the domain URL
 * input to its API model, a mapper from GamesModel plus GameSource to SoughtGames, a status
 * handler and two Rx schedulers. Each get call resolves all six providers again. The two scheduler
 * providers are component classes whose results are cast to Scheduler, so binding them to any
 * other type fails at creation.
 */
package app.casino.factory

import app.casino.CasinoApi
import casino.mapping.Converter2
import casino.mapping.SoughtGamesParameterizedMapper
import app.casino.lobby.GetGamesFromUrlUseCase
import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.apiclient.data.models.casino.GetGamesFromUrlInputModel
import com.evdavio.feature.casino.domain.models.GetGamesFromUrlInput
import com.evdavio.feature.casino.domain.models.SoughtGames
import dagger.internal.Factory
import parcel.GameSource
import javax.inject.Provider
import io.reactivex.Scheduler as RxScheduler
import app.api.status.StatusHandler
import app.widget3.CasinoComponent
import dagger.internal.Provider as DaggerProvider

/**
 * ioSchedulerProvider is typed as AppStateProvider and observerSchedulerProvider as
 * TrackingProvider, yet their values serve as the worker and observer schedulers; go by the casts
 * in get.
 */
class GetGamesFromUrlUseCaseFactory(
    val repositoryProvider: Provider<CasinoApi>,
    val inputMapperProvider: Provider<Converter2<GetGamesFromUrlInput, GetGamesFromUrlInputModel>>,
    val outputMapperProvider: Provider<SoughtGamesParameterizedMapper<GamesModel, GameSource, SoughtGames>>,
    val statusVerifierProvider: DaggerProvider<StatusHandler>,
    val ioSchedulerProvider: CasinoComponent.AppStateProvider,
    val observerSchedulerProvider: CasinoComponent.TrackingProvider
) : Factory<GetGamesFromUrlUseCase> {

    /**
     * Named arguments fix the mapping: the io provider feeds workerScheduler and the observer
     * provider feeds observerScheduler.
     */
    override fun get(): GetGamesFromUrlUseCase {
        return GetGamesFromUrlUseCase(
            repository = repositoryProvider.get(),
            inputMapper = inputMapperProvider.get(),
            outputMapper = outputMapperProvider.get(),
            statusVerifier = statusVerifierProvider.get(),
            workerScheduler = ioSchedulerProvider.get() as RxScheduler,
            observerScheduler = observerSchedulerProvider.get() as RxScheduler
        )
    }
}
