package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.pelladex.rows.PellaDexClearKeepRow
import app.velderio.selection.CardPairViewHolder

class ItemHolderFactory(layout: Int) : LayoutItem(layout) {

    /**
     * The override narrows the return type to holders of PellaDexClearKeepRow, and viewType is
     * ignored.
     */
    override fun onCreateViewHolder(viewgroup: ViewGroup, viewType: Int): BaseViewHolder<out PellaDexClearKeepRow> {
        return CardPairViewHolder(getView(viewgroup))
    }
}
