package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.StatusDatesRenderable
import com.evdavio.feature.betbuilderfixtures.ui.views.recyclerview.holders.WorldcupStatusViewHolder

class WorldcupStatusViewHolderFactory(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out StatusDatesRenderable> {
        val view = getView(viewGroup)
        return WorldcupStatusViewHolder(view)
    }
}
