/*
 * Binds a slug row by wiring the whole item view to a selection click dispatcher that gets a fixed
 * code, this holder and the row.
 */
package app.pelladex.ui2

import android.view.View
import app.velderio.selection.ClickDispatcher as SelectionClickDispatcher
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import renderables.SlugRenderable

class ActionViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {
    val actionView = view
    override fun onBindView(row: Renderable) {
        row as SlugRenderable
        actionView.setOnClickListener(SelectionClickDispatcher(6, this, row))
    }
}
