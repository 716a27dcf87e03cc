package app.casino.lobby

import app.api.status.StatusHandler
import app.casino.CasinoApi
import app.usecase.RepositoryUseCase
import casino.mapping.Converter2
import casino.mapping.SoughtGamesParameterizedMapper
import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.apiclient.data.models.casino.GetGamesInputModel
import com.evdavio.feature.casino.domain.models.GetGamesInput
import com.evdavio.feature.casino.domain.models.SoughtGames
import io.reactivex.Scheduler
import io.reactivex.Single
import parcel.GameSource

/**
 * The casino search's games: maps the search input to the request, loads the games page and
 * maps it to SoughtGames whose games are marked as found by search.
 */
class GetGamesUseCase(
    repository: CasinoApi,
    inputMapper: Converter2<GetGamesInput, GetGamesInputModel>,
    outputMapper: SoughtGamesParameterizedMapper<GamesModel, GameSource, SoughtGames>,
    statusVerifier: StatusHandler,
    workerScheduler: Scheduler,
    observerScheduler: Scheduler
) : RepositoryUseCase<GetGamesInput, GetGamesInputModel, GameSource, GamesModel, SoughtGames>(
    repository, inputMapper, outputMapper, statusVerifier, workerScheduler, observerScheduler
) {

    override fun load(repositoryInput: GetGamesInputModel): Single<GamesModel> = repository.getGames(repositoryInput)

    override fun createMapperParameters(input: Any?): GameSource? = GameSource.SEARCH
}
