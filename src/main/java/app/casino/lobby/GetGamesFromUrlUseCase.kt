package app.casino.lobby

import app.api.status.StatusHandler
import app.casino.CasinoApi
import app.usecase.RepositoryUseCase
import casino.mapping.Converter2
import casino.mapping.SoughtGamesParameterizedMapper
import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.apiclient.data.models.casino.GetGamesFromUrlInputModel
import com.evdavio.feature.casino.domain.models.GetGamesFromUrlInput
import com.evdavio.feature.casino.domain.models.SoughtGames
import io.reactivex.Scheduler
import io.reactivex.Single
import parcel.GameSource

/**
 * The games behind a component's URL: maps the URL input to the request, loads the games page and
 * maps it to SoughtGames; the games carry no launch source of their own.
 */
class GetGamesFromUrlUseCase(
    repository: CasinoApi,
    inputMapper: Converter2<GetGamesFromUrlInput, GetGamesFromUrlInputModel>,
    outputMapper: SoughtGamesParameterizedMapper<GamesModel, GameSource, SoughtGames>,
    statusVerifier: StatusHandler,
    workerScheduler: Scheduler,
    observerScheduler: Scheduler
) : RepositoryUseCase<GetGamesFromUrlInput, GetGamesFromUrlInputModel, GameSource, GamesModel, SoughtGames>(
    repository, inputMapper, outputMapper, statusVerifier, workerScheduler, observerScheduler
) {

    override fun load(repositoryInput: GetGamesFromUrlInputModel): Single<GamesModel> =
        repository.getGamesFromUrl(repositoryInput)

    override fun createMapperParameters(input: Any?): GameSource? = null
}
