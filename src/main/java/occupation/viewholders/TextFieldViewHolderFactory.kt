/*
 * Layout item whose onCreateViewHolder inflates its layout through getView and returns a new
 * TextFieldRowHolder, ignoring layoutId.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.TextFieldRowHolder
import viewholder.BaseViewHolder

class TextFieldViewHolderFactory(
    layoutRes: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return TextFieldRowHolder(view)
    }
}
