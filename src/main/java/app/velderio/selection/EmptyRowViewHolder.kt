/*
 * Holder for placeholder rows that binds nothing. The cast throws if it is given any other row
 * type.
 */
package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexPlaceholderRow
import app.recycler.Renderable
import app.recycler.BaseViewHolder

class EmptyRowViewHolder(view: View) : BaseViewHolder(view) {

    override fun onBindView(item: Renderable) {
        item as PellaDexPlaceholderRow
    }
}
