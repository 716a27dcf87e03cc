package occupation.viewholders

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.CurrencyRowViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag

class BusHolderFactory(viewRes: Int, val bus: Bus, val featureFlag: FeatureFlag): LayoutItem(viewRes) {

    /**
     * Every row built here is a CurrencyRowViewHolder sharing this one bus instance.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> = CurrencyRowViewHolder(getView(viewGroup), bus, featureFlag)
}
