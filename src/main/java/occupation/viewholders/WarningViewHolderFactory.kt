/*
 * Layout item that passes a nullable ViewGroup straight to getView and returns a
 * WarningViewHolder, ignoring layoutId.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.WarningViewHolder
import viewholder.BaseViewHolder

class WarningViewHolderFactory(
    layoutRes: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup?, layoutId: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return WarningViewHolder(view)
    }
}
