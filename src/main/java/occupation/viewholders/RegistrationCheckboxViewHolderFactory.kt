/*
 * Layout item that passes a nullable ViewGroup straight to getView and returns a
 * RegistrationCheckboxViewHolder, ignoring layoutId.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.RegistrationCheckboxViewHolder
import viewholder.BaseViewHolder

class RegistrationCheckboxViewHolderFactory(
    layoutRes: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(group: ViewGroup?, layoutId: Int): BaseViewHolder<*> {
        val view = getView(group)
        return RegistrationCheckboxViewHolder(view)
    }
}
