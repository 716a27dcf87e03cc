/*
 * Layout item building a DropDownViewHolder from the view returned by getView(parent), the Bus and
 * a FirstLastElementRowHelper.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.DropDownViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import viewholder.BaseViewHolder

class GridHelperRowRenderer(id: Int, val bus: Bus) :
    LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(parent)
        // Each created holder gets a new helper, built from the parent ViewGroup's context rather
        // than shared between holders.
        val helper = FirstLastElementRowHelper(parent.context)
        val dropDownViewHolder = DropDownViewHolder(view, bus, helper)
        return dropDownViewHolder
    }
}
