/*
 * Layout item that inflates its layout through getView and wraps it in a CurrencyRowViewHolder.
 * Every holder it creates gets the bus and feature flag this item holds. layoutId is ignored.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.CurrencyRowViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import viewholder.BaseViewHolder

class BusFlagViewHolderFactory(
    layoutRes: Int,
    private val bus: Bus,
    private val featureFlag: FeatureFlag
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return CurrencyRowViewHolder(view, bus, featureFlag)
    }
}
