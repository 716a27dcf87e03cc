/*
 * Layout item that inflates its layout and wraps it in an AppVersionHolder, which shows the app
 * version text.
 */
package app.sport.navigation

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder

class AppVersionAdapter(@LayoutRes layId: Int) : LayoutItem(layId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return AppVersionHolder(getView(viewGroup))
    }
}
