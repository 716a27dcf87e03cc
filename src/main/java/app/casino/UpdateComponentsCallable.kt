package app.casino

import app.catalog.ComponentWithGames
import java.util.concurrent.Callable

/**
 * Stores the components (with their games) of one category and lobby for the current login state.
 */
class UpdateComponentsCallable(
    private val repository: CasinoRepositoryImpl,
    private val components: List<*>,
    private val categoryUrl: String,
    private val lobbyType: String,
) : Callable<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any {
        val isUserLogged = repository.accountManager.getCurrentState().loginState.isLoggedIn()
        repository.casinoDatabase.gameDao()
            .saveComponents(lobbyType, categoryUrl, components as List<ComponentWithGames>, isUserLogged)
        return Unit
    }
}
