/*
 * Shows a pluralised search-result count with its label in the search header.
 */
package app.casino.rows

import app.recycler.BaseViewHolder
import android.view.View
import android.widget.TextView
import app.casino.rows2.SearchResultsCountRow
import app.recycler.Renderable

class QuantityHolder(view: View) : BaseViewHolder(view) {
    override fun onBindView(item: Renderable) {
        (item as SearchResultsCountRow?).let { that ->
            itemView.findViewById<TextView?>(R.id.search_header)?.apply {
                // The count both picks the plural form and fills the format along with the label.
                // A null item makes txt null, which clears the text.
                val txt = that?.let {
                    itemView.resources.getQuantityString(
                        R.plurals.game_list_search_txt,
                        it.count,
                        it.count,
                        it.label,
                    )
                }
                text = txt
            }
        }
    }
}
