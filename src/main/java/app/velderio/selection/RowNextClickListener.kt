package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexSelectionListRow

/**
 * The pager row's "next" button (requester 0): steps the row forward one selection, then
 * refreshes the label, notifies the row and updates the buttons. Does nothing on the last
 * selection.
 */
class RowNextClickListener(val requester: Int, val renderable: Any, val viewHandler: Any) : View.OnClickListener {
  override fun onClick(view: View) {
    if (requester == 0) {
      val row = renderable as PellaDexSelectionListRow
      if (row.selectedIndex < row.selections.size - 1) {
        row.selectedIndex = row.selectedIndex + 1
        val viewHolder = viewHandler as PagerRowViewHolder
        viewHolder.binding.labelText.text = row.selections[row.selectedIndex].title
        row.selectedAction(row.selectedIndex)
        viewHolder.updateButtons(row)
      }
    }
  }
}
