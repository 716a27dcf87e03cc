/*
 * List-screen events: the tile events plus opening filters, loading more items and selecting a
 * tag.
 */
package app.casino.filter

import app.casino.di.TagState

sealed class FavouritesListEvent {
    data class OnGameClick(val id: Long) : FavouritesListEvent()
    data class OnFavClick(val id: Long, val isFavourite: Boolean) : FavouritesListEvent()
    data object OnOpenFilters : FavouritesListEvent()
    data object OnLoadMoreItems : FavouritesListEvent()
    data class OnTagClick(val tag: TagState) : FavouritesListEvent()
}
