/*
 * Wraps a divider row view in the base view holder; the row carries no per-item state.
 */
package calrinex.filter.rows

import android.view.View
import viewholder.BaseViewHolder
import app.renderable2.DividerRenderable

class CalrinexTimeformFooterRow(view: View) : BaseViewHolder<DividerRenderable>(view) {
    override fun onBindView(calrinexRaceFilterTimeformFooterRow: DividerRenderable) {
        // Static footer, nothing to bind.
    }
}
