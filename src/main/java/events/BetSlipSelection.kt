package events

import app.casino.rows3.BaseGameRow
import app.casino2.FavouriteEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The game-tile click channel: holders emit a [FavouriteEvent] on it and the casino screen
 * collects them (see ZallaBexFragment, SwitchingClickListener).
 */
typealias BetSlipSelection = MutableSharedFlow<FavouriteEvent>

/** The favourite toggle of a game tile was tapped for [row]. */
fun BetSlipSelection.onFavouriteClick(row: BaseGameRow) {
    tryEmit(FavouriteEvent(row, FavouriteEvent.FavouriteEventType.FAVOURITE_SWITCH))
}
