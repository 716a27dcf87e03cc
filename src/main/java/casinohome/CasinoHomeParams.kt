package casinohome

/** What a casino home screen opens with (NavigationManager): the lobby, its banner location, a sub-tab and the header. */
data class CasinoHomeParams(
    val lobbySlug: String = "",
    val lobbyTag: String = "",
    val defaultBannerLocation: String = "Casino",
    val selectedSubtab: String? = null,
    val showHeader: Boolean = true
)
