/*
 * Binds a PlaceholderRow by clearing its single title, so a recycled view never shows an earlier
 * label.
 */
package overview.holders

import android.view.View
import android.widget.TextView
import app.overview.rows.PlaceholderRow
import app.recycler.BaseViewHolder
import app.recycler.Renderable

class TextOnlyViewHolder(view: View) : BaseViewHolder(view) {

    private val label: TextView = view.findViewById(R.id.tvTitle)

    override fun onBindView(item: Renderable) {
        // The cast only checks the type: any other row throws ClassCastException, and none of the
        // placeholder's fields are read.
        item as PlaceholderRow

        label.text = null
    }
}
