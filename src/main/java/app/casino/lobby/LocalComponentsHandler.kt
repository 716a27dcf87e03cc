package app.casino.lobby

import app.catalog.ComponentWithGames

/**
 * The stored components of the requested lobby (the store is queried by category and suppliers);
 * components saved for another lobby are left out.
 */
class LocalComponentsHandler(
    val lobbyType: String,
    val categoryUrl: String,
    val suppliers: List<String>,
    val kind: Int
) {
    operator fun invoke(components: List<ComponentWithGames>): List<ComponentWithGames> =
        components.filter { it.component.lobbyType == lobbyType }
}
