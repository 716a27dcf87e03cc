package app.pelladex.rows2

import app.recycler.Renderable
import com.evdavio.bettingapp.R

/**
 * One price range tab of a price-it-up coupon: how many outcomes it shows ([display]), its column
 * id, its label when it has no bounds, its odds bounds and whether it is the selected tab. A tap
 * on the tab posts its index with [rowTimestamp], the stamp of the coupon row that holds it.
 */
class PriceItUpRange(
    val display: Int,
    val id: Long,
    val defaultText: String?,
    val fromOdds: String?,
    val toOdds: String?,
    var selected: Boolean,
) : Renderable {
    var rowTimestamp: Long = 0L

    override val renderableId: Int
        get() = R.layout.item_piu_range
}
