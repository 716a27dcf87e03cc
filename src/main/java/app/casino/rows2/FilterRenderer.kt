/*
 * Creates filter holders that receive the optional filter dialog listener given at construction.
 */
package app.casino.rows2

import android.view.ViewGroup
import adapter.LayoutItem
import app.casino.rows.FilterHolder
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.feature.casino.ui.views.dialogs.FilterDialogFragment

class FilterRenderer(
    layoutId: Int,
    val listener: FilterDialogFragment.FilterListener?
) : LayoutItem(layoutId){
    /**
     * Unlike the other renderers here, this override takes a nullable ViewGroup and passes it
     * straight to getView.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return FilterHolder(getView(viewGroup), listener)
    }
}
