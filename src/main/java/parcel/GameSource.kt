package parcel

/**
 * Where a casino game was launched from; value is what game rows store and tracking sends.
 */
enum class GameSource(val value: String) {
    BANNER("banner"),
    BOTTOM_BAR("bottom_bar"),
    EVENT_LEVEL("event_level"),
    FILTERS("filters"),
    LOBBY("lobby"),
    OFFERS("offers"),
    SEARCH("search"),
}
