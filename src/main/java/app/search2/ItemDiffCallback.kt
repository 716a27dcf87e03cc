/*
 * Tells DiffUtil how an old and a new list of search results relate, so a RecyclerView can animate
 * the change instead of redrawing everything.
 */
package app.search2

import androidx.recyclerview.widget.DiffUtil
import search.presentation.TabResultPresentationModel

class ItemDiffCallback(
    val oldItems: ArrayList<TabResultPresentationModel>,
    val newItems: List<TabResultPresentationModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Two rows count as the same item only when both title and subtitle match; a changed subtitle
     * makes it a removal plus an insertion.
     */
    override fun areItemsTheSame(pos1: Int, pos2: Int): Boolean {
        return oldItems[pos1].title == newItems[pos2].title && oldItems[pos1].subtitle == newItems[pos2].subtitle
    }

    /**
     * Equal hash codes are taken as unchanged contents, so the row is not rebound.
     */
    override fun areContentsTheSame(pos1: Int, pos2: Int): Boolean {
        return oldItems[pos1].hashCode() == newItems[pos2].hashCode()
    }
}
