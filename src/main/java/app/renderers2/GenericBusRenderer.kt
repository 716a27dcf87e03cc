/*
 * Layout item that creates a MarketViewHolder, typed to CouponRowBase rows, over the view from
 * getView(parent), passing the constructor's Bus.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.MarketViewHolder
import app.pelladex.rows2.CouponRowBase
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class GenericBusRenderer(id: Int, val bus: Bus) : LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return MarketViewHolder<CouponRowBase>(getView(parent), bus)
    }
}
