/*
 * Creates a CardPairViewHolder over a view from the layout passed to the constructor. The factory
 * holds no other state, so each call returns a new holder.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.pelladex.rows.PellaDexClearKeepRow
import app.velderio.selection.CardPairViewHolder

class ItemHolderFactory(layout: Int) : LayoutItem(layout) {

    /**
     * The holder shows a PellaDexClearKeepRow; viewType is ignored.
     */
    override fun onCreateViewHolder(viewgroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CardPairViewHolder(getView(viewgroup))
    }
}
