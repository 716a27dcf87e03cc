/*
 * Events one favourite tile sends: open an item, or toggle its favourite.
 */
package app.casino.filter

sealed class FavouriteItemEvent {
    data class OnGameClick(val id: Long) : FavouriteItemEvent()
    data class OnFavClick(val id: Long, val isFavourite: Boolean) : FavouriteItemEvent()
}
