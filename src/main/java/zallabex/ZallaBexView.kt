/*
 * Declares the screen's view contract, which adds content fading, favourites and header display on
 * top of BannersView.
 */
package zallabex

import app.banners4.BannersView
import app.parcel2.CallToAction
import java.util.ArrayList

interface ZallaBexView : BannersView {
    fun fadeOutContent()
    fun showFavourites(favouriteList: ArrayList<*>)
    fun hideFavourites()
    fun showHeader(title: String, callToAction: CallToAction)
    override fun showLoading()
    override fun hideLoading()
}
