/*
 * Holds the casino lobby slug, category and tag, plus a default location.
 */
package casino2

data class CasinoLobbyParams(
    val lobbySlug: String = "",
    val lobbyCategory: String = "",
    val lobbyTag: String = "",
    val defaultLocation: String = "Casino"
)
