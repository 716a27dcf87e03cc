/*
 * Layout item whose holder class is fixed by the constructor's type. 0 gives SecurityAnswerHolder
 * and any other value gives SelectableRowViewHolder, both over the layout from getView. layoutId
 * is ignored.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.SecurityAnswerHolder
import app.velderio.selection.SelectableRowViewHolder
import viewholder.BaseViewHolder

class SecurityAnswerOrSelectableRowViewHolderFactory(
    layoutRes: Int,
    private val type: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        return when(type) {
            0 -> SecurityAnswerHolder(getView(viewGroup))
            else -> SelectableRowViewHolder(getView(viewGroup))
        }
    }
}
