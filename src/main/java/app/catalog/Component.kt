package app.catalog

/**
 * Only categoryUrl, isUserLogged and order are var, so they can be reassigned after construction.
 */
data class Component(
    val componentId: Long,
    var categoryUrl: String,
    val label: String,
    val lobbyType: String,
    val type: String,
    val url: String,
    val useLargeImages: Boolean,
    var isUserLogged: Boolean,
    var order: Int,
    val direction: String
)
