/*
 * Layout item whose holder class is fixed by the constructor's type. 0 gives NameRowHolder, and
 * any other value, such as 1 or -1, gives NonCollapsibleHeaderViewHolder. Both use the same
 * inflated layout, and layoutId is ignored.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.NameRowHolder
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel.NonCollapsibleHeaderViewHolder
import viewholder.BaseViewHolder

class NameOrHeaderViewHolderFactory(
    layoutRes: Int,
    private val type: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        return when(type) {
            0 -> NameRowHolder(getView(viewGroup))
            else -> NonCollapsibleHeaderViewHolder(getView(viewGroup))
        }
    }
}
