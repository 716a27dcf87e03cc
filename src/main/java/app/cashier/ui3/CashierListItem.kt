/*
 * List row whose renderableId is always R.layout.view_odd_button_promo. Its banner starts null and
 * its string lists start empty until set.
 */
package app.cashier.ui3

import app.recycler.Renderable
import banners.widget.BannerWidget

class CashierListItem : Renderable {
    override val renderableId: Int
        get() = R.layout.view_odd_button_promo

    var detail: BannerWidget? = null
    var labels: List<String> = emptyList()
    var hints: List<String> = emptyList()
}
