/*
 * Gets a view for the parent from the base LayoutItem and always wraps it in a
 * BannerSliderViewHolder, whatever the viewType.
 */
package app.ui.adapter2

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import banners.ui.BannerSliderViewHolder

class ItemViewAdapter(layoutRes: Int) : LayoutItem(layoutRes)  {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = super.getView(viewGroup)
        return BannerSliderViewHolder(view)
    }
}
