/*
 * Layout item whose onCreateViewHolder inflates its layout through getView and returns a new
 * LastNameRowHolder, ignoring layoutId.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.LastNameRowHolder
import viewholder.BaseViewHolder

class LastNameViewHolderFactory(
    layoutRes: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return LastNameRowHolder(view)
    }
}
