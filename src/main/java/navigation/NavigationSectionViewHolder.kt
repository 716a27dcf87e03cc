package navigation

import android.view.View
import app.pelladex.ui.ViewClickListener
import app.recycler.Renderable
import app.sport.navigation.NavigationSectionRow
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

/**
 * A navigation panel section; a tap posts NavigationSectionSelected for the bound row
 * (ViewClickListener case 3).
 */
class NavigationSectionViewHolder(view: View, val bus: Bus) : BaseViewHolder<Renderable>(view) {

    init {
        view.setOnClickListener(ViewClickListener(this, 3))
    }

    /** bind() stores the row; this holder is bound only to NavigationSectionRow. */
    override fun getItem(): NavigationSectionRow = super.getItem() as NavigationSectionRow
}
