/*
 * Binds an empty row only by casting the renderable, so a row of any other type throws.
 */
package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexEmptyRow
import app.recycler.BaseViewHolder
import app.recycler.Renderable

class EmptyRowViewHolder2(itemView: View) : BaseViewHolder(itemView) {
    override fun onBindView(renderable: Renderable) {
        renderable as PellaDexEmptyRow
    }
}
