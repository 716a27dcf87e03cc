/*
 * Wraps the view from the inherited getView in a TextViewHolder. The return is typed as a
 * BaseViewHolder of some Renderable subtype, and viewType is unused.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.pelladex.ui2.TextViewHolder

class SelectionViewHolderFactory(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return TextViewHolder(view)
    }
}
