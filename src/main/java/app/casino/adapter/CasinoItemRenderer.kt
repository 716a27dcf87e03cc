/*
 * Builds TextItemViewHolder rows: the view comes from getView(parent), and the view type argument
 * is not used.
 */
package app.casino.adapter

import adapter.LayoutItem
import android.view.ViewGroup
import viewholder.BaseViewHolder

class CasinoItemRenderer<T>(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder<*> {
        val view = getView(parent)
        return TextItemViewHolder<T>(view)
    }
}
