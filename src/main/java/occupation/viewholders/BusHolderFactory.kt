package occupation.viewholders

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.CurrencyRowHolder
import com.evdavio.core.bus.Bus

class BusHolderFactory(viewRes: Int, val bus: Bus): LayoutItem(viewRes) {

    /**
     * Every row built here is a CurrencyRowHolder sharing this one bus instance.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> = CurrencyRowHolder(getView(viewGroup), bus)
}
