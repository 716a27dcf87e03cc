/*
 * Layout item that inflates its layout and creates a NavigationLabelHolder for it, with no other
 * dependencies.
 */
package app.sport.navigation

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder

class NavigationLabelAdapter(@LayoutRes layId: Int) : LayoutItem(layId) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return NavigationLabelHolder(getView(viewGroup))
    }
}
