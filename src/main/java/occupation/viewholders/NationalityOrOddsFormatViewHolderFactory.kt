/*
 * Layout item whose holder class is fixed by the constructor's type. 0 gives NationalityViewHolder
 * and any other value gives OddsFormatToggleViewHolder, both over the layout from getView.
 * layoutId is ignored.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.NationalityViewHolder
import app.elrovik.OddsFormatToggleViewHolder
import viewholder.BaseViewHolder

class NationalityOrOddsFormatViewHolderFactory(
    layoutRes: Int,
    private val type: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        return when(type) {
            0 -> NationalityViewHolder(getView(viewGroup))
            else -> OddsFormatToggleViewHolder(getView(viewGroup))
        }
    }
}
