/*
 * Layout item whose onCreateViewHolder inflates its layout through getView and returns a new
 * PasswordViewHolder, ignoring layoutId.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.PasswordViewHolder
import viewholder.BaseViewHolder

class PasswordViewHolderFactory(
    layoutRes: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return PasswordViewHolder(view)
    }
}
