/*
 * Layout item whose holder class is fixed by the constructor's type. 0 gives MaidenNameRowHolder
 * and any other value gives EmptyRowViewHolder, both over the same inflated layout. layoutId is
 * ignored.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.MaidenNameRowHolder
import app.elrovik.EmptyRowViewHolder
import viewholder.BaseViewHolder

class MaidenNameOrEmptyRowViewHolderFactory(
    layoutRes: Int,
    private val type: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        return when(type) {
            0 -> MaidenNameRowHolder(getView(viewGroup))
            else -> EmptyRowViewHolder(getView(viewGroup))
        }
    }
}
