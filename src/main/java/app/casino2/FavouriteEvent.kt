package app.casino2

import app.recycler.Renderable

/**
 * A click on a game row of a sports-home games rail: the row clicked and what the click asks for.
 */
class FavouriteEvent(val renderable: Renderable, val type: FavouriteEventType) {

    enum class FavouriteEventType {
        LAUNCH_GAME,
        FAVOURITE_SWITCH,
    }
}
