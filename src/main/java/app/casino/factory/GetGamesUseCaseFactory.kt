/*
 * Builds GetGamesUseCase in the same shape as the URL variant, from a CasinoApi repository, a
 * converter from GetGamesInput to GetGamesInputModel, a mapper from GamesModel and GameSource to
 * SoughtGames, a status handler, and worker and observer schedulers. All six providers are read on
 * each get call, so every use case gets the values the providers return at that moment.
 */
package app.casino.factory

import app.casino.CasinoApi
import casino.injection.CasinoComponentImpl
import casino.mapping.Converter2
import casino.mapping.SoughtGamesParameterizedMapper
import app.casino.lobby.GetGamesUseCase
import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.apiclient.data.models.casino.GetGamesInputModel
import com.evdavio.feature.casino.domain.models.GetGamesInput
import com.evdavio.feature.casino.domain.models.SoughtGames
import dagger.internal.Factory
import parcel.GameSource
import javax.inject.Provider
import io.reactivex.Scheduler as RxScheduler
import app.api.status.StatusHandler
import dagger.internal.Provider as DaggerProvider

/**
 * The scheduler slots are filled by AccountProvider2 and UserProfileProvider, whose results are
 * cast to Scheduler; a binding of another type throws ClassCastException in get.
 */
class GetGamesUseCaseFactory(
    val repositoryProvider: Provider<CasinoApi>,
    val inputMapperProvider: Provider<Converter2<GetGamesInput, GetGamesInputModel>>,
    val outputMapperProvider: Provider<SoughtGamesParameterizedMapper<GamesModel, GameSource, SoughtGames>>,
    val statusVerifierProvider: DaggerProvider<StatusHandler>,
    val ioSchedulerProvider: CasinoComponentImpl.AccountProvider2,
    val observerSchedulerProvider: CasinoComponentImpl.UserProfileProvider
) : Factory<GetGamesUseCase> {

    /**
     * workerScheduler comes from the io provider and observerScheduler from the observer provider;
     * swapping them changes which scheduler does the work and which one receives results.
     */
    override fun get(): GetGamesUseCase {
        return GetGamesUseCase(
            repository = repositoryProvider.get(),
            inputMapper = inputMapperProvider.get(),
            outputMapper = outputMapperProvider.get(),
            statusVerifier = statusVerifierProvider.get(),
            workerScheduler = ioSchedulerProvider.get() as RxScheduler,
            observerScheduler = observerSchedulerProvider.get() as RxScheduler
        )
    }
}
