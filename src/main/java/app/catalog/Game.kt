/*
 * Holds one game's availability flags, image and video strings, ribbon, title and several ids,
 * including both a single jackpotId and a jackpotIds list.
 */
package app.catalog

/**
 * componentId, studioId, tickersId, isUserLogged and order are var; because this is a data class,
 * changing any of them also changes equals and hashCode, so don't mutate an instance used as a map
 * key or set element.
 */
data class Game(
    val disabledByProvider: Boolean,
    val gameId: Long,
    var componentId: Long,
    val gameSearchCategoryId: Long,
    val hasFunMode: Boolean,
    val hasVideoStreaming: Boolean,
    val largeAnimatedImage: String,
    val largeBingoImage: String,
    val largeImage: String,
    val largeLiveCasinoImage: String,
    val regularAnimatedImage: String,
    val regularBingoImage: String,
    val regularImage: String,
    val regularLiveCasinoImage: String,
    val ribbon: String,
    val sourceString: String,
    var studioId: Long,
    var tickersId: Long,
    val tileStyleInt: Int,
    val title: String,
    val jackpotId: Long,
    val jackpotIds: List<Long>,
    val useAnimation: Boolean,
    val useLargeImage: Boolean,
    val useWideTile: Boolean,
    val videoFallbackImage: String,
    val videoUrl: String,
    var isUserLogged: Boolean,
    var order: Int
)
