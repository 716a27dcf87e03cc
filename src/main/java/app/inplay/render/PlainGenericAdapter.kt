/*
 * Layout item that builds TitleSubtitleImageHolder instances from the view alone; layoutId is its
 * only input.
 */
package app.inplay.render

import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.TitleSubtitleImageHolder
import android.view.ViewGroup

class PlainGenericAdapter(layoutId: Int) : LayoutItem(layoutId){
    /**
     * Whatever viewType is, the holder type stays the same.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return TitleSubtitleImageHolder(getView(viewGroup))
    }
}
