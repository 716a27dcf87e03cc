/*
 * Wraps the view from the inherited getView in an ImageTextViewHolder. The constructor passes
 * layoutId unchanged to LayoutItem, and viewType plays no part here.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.IndexedTitleRenderable
import app.pelladex.ui2.ImageTextViewHolder

class SectionViewHolderFactory(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return ImageTextViewHolder(view)
    }
}
