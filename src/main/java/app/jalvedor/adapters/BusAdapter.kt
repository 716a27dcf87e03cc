package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.JalvedorSingleBetViewHolder
import viewholder.BaseViewHolder
import android.view.ViewGroup
import com.evdavio.core.bus.Bus

class BusAdapter(layoutId: Int, private val bus: Bus) : LayoutItem(layoutId) {

    /**
     * Each JalvedorSingleBetViewHolder gets the same bus given at construction; viewType is
     * ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return JalvedorSingleBetViewHolder(getView(viewGroup), bus)
    }
}
