/*
 * Screen contract a cashier presenter drives: it moves the view between loading, empty, error and
 * content states. It also pushes item lists, quantities and recommendations at list positions, and
 * per-market price updates into the view.
 */
package app.cashier.view

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.PriceModel

interface CashierView {
    fun showItems(items: ArrayList<Renderable>, quantity: Int)
    fun showDetails(items: ArrayList<Renderable>)
    fun showEmpty()
    fun hideLoading()
    fun showContent()
    fun updateQuantity(index: Int, quantity: Int)
    fun showRecommendations(index: Int, items: List<Renderable>)
    fun showError(textRes: String)
    fun showLoading()
    fun updatePrice(marketId: Long, model: PriceModel)
}
