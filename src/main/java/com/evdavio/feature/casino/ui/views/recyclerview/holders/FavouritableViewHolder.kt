/*
 * Extends the base game view holder with a favourite icon. bindFavourite first loads the themed
 * placeholder image and then reads the game's isFavourite flag: null hides the icon, true shows
 * the liked image and background, and false shows the unliked ones. Each bind also sets a click
 * listener that passes the current item to onFavouriteClick.
 */
package com.evdavio.feature.casino.ui.views.recyclerview.holders

import android.view.View
import android.widget.ImageView
import com.evdavio.feature.casino.R
import events.BetSlipSelection as JalveDorSelection
import events.onFavouriteClick
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.casino.rows3.BaseGameRow
import app.casino.rows.BaseGameViewHolder
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible

open class FavouritableViewHolder<T : BaseGameRow>(
	view: View,
	imageLoader: ImageLoader,
	bus: Bus,
	initialCellPosition: Int,
	onClickEvent: JalveDorSelection
) : BaseGameViewHolder<T>(view, imageLoader, bus, initialCellPosition, onClickEvent) {

	/**
	 * The getter is renamed on the JVM so it does not clash with the explicit getFavouriteIcon()
	 * function.
	 */
	@get:JvmName("favouriteIconDelegate")
	private val favouriteIcon by lazyFindView<ImageView>(R.id.favourite_icon)
	private val themedImageView by lazyFindView<ImageView>(R.id.thumbnail_view)

	fun getFavouriteIcon(): ImageView {
		return favouriteIcon
	}

	fun bindFavourite() {
		imageLoader.loadThemedImage(themedImageView, R.raw.ic_placeholder_image)

		if (item.getGame().isFavourite == null) {
			getFavouriteIcon().makeGone()
		} else {
			getFavouriteIcon().makeVisible()

			if (item.getGame().isFavourite == true) {
				getFavouriteIcon().setImageResource(R.drawable.ic_liked)
				getFavouriteIcon().setBackgroundResource(R.drawable.bg_favourite_highlighted)
			} else {
				getFavouriteIcon().setImageResource(R.drawable.ic_unliked)
				getFavouriteIcon().setBackgroundResource(R.drawable.bg_favourite)
			}
		}

		// The listener reads item when it is clicked, so it reports the row that is bound at that
		// time.
		getFavouriteIcon().setOnClickListener(onSingleClick@{
			onClickEvent.onFavouriteClick(item)
		})
	}

	companion object
}
