/*
 * Turns untyped events into typed events for one delegate, choosing the conversion by a kind fixed
 * at construction.
 */
package app.ui.offers

import com.evdavio.feature.banners.domain.models.BannerItem
import app.casino.filter.FavouriteItemEvent
import app.casino.filter.FavouritesListEvent
import app.offers.state.NavTarget

// kind 0 wraps a banner item, any other kind maps favourite item events to list events.
class ForwardingMapper(
    private val delegate: (Any) -> Unit,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The casts are unchecked: a value that does not match the kind, including null, throws
     * instead of being forwarded.
     */
    override operator fun invoke(evt: Any?) {
        when (this.kind) {
            0 -> delegate(NavTarget.SliderItem(evt as BannerItem))
            else -> when (val e = evt as FavouriteItemEvent) {
                is FavouriteItemEvent.OnGameClick -> delegate(FavouritesListEvent.OnGameClick(e.id))
                is FavouriteItemEvent.OnFavClick -> delegate(FavouritesListEvent.OnFavClick(e.id, e.isFavourite))
            }
        }
    }
}
