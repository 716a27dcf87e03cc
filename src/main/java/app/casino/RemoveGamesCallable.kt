package app.casino

import java.util.concurrent.Callable

/**
 * Removes the stored games given as (game id, component id) pairs, all in one transaction.
 */
class RemoveGamesCallable(
    private val repository: CasinoRepositoryImpl,
    private val gameIds: ArrayList<*>,
) : Callable<Any> {

    override fun call(): Any {
        val gameDao = repository.casinoDatabase.gameDao()
        repository.casinoDatabase.runInTransaction {
            gameIds.forEach {
                val (gameId, componentId) = it as Pair<*, *>
                gameDao.updateGameLink(gameId as Long, componentId as Long)
            }
        }
        return Unit
    }
}
