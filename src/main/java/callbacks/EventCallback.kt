package callbacks

import app.casino.di.TagState
import app.casino.filter.FavouritesListEvent

/** A click on a tag chip of the game list that sends the event of the given kind (2: tag click) for [tag]. */
class EventCallback(
    private val kind: Int,
    private val onEvent: (FavouritesListEvent) -> Unit,
    private val tag: TagState,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> onEvent(FavouritesListEvent.OnTagClick(tag))
        }
    }
}
