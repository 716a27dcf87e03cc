/*
 * Compares the locally held components with freshly fetched ones. It pairs each stale game's id
 * with its component id, and it emits the remote data only after the repository's removal of those
 * pairs has run.
 */
package app.casino.lobby

import com.evdavio.feature.casino.domain.models.AccountComponents
import com.evdavio.feature.casino.domain.models.Component
import com.evdavio.feature.casino.domain.models.Game

/**
 * Removes from the local store the games that are no longer part of the remote components,
 * then emits the remote data.
 */
class GamePairsMapper(
    val components: List<Component>,
    val source: GetComponentsUseCase
) : Function1<AccountComponents, io.reactivex.Observable<AccountComponents>> {
    override fun invoke(remoteData: AccountComponents): io.reactivex.Observable<AccountComponents> {
        val remoteGames = mutableListOf<Game>()

        remoteData.components.forEach { component ->
            component.payload?.games?.let { games -> remoteGames.addAll(games) }
        }

        val gamesPairsToDelete = mutableListOf<Pair<Long, Long>>()

        components.forEach { component ->
            component.payload?.games?.forEach { game ->
                if (!remoteGames.contains(game)) {
                    gamesPairsToDelete.add(game.id to component.id)
                }
            }
        }

        val removal = source.localRepository.removeGames(ArrayList(gamesPairsToDelete))
        val next = io.reactivex.Observable.just(remoteData)
        // andThen emits the data only after the removal completes, and a removal error ends the
        // stream without it.
        return removal.andThen(next)
    }
}
