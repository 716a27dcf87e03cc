/*
 * Shows the row view only when the selection list at the row's rowIndex is non-empty, and attaches
 * a ViewActionClickListener with code 2 to the whole view.
 */
package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexMultiSelectionRow
import app.clicklisteners.ViewActionClickListener
import app.livedata.extensions.updateVisibility
import app.recycler.Renderable

internal class CollapsibleRowViewHolder(view: View) : app.recycler.BaseViewHolder(view) {
  val rootView = view

  override fun onBindView(renderable: Renderable) {
    val pellaDexMultiSelectionRow = renderable as PellaDexMultiSelectionRow

    val selections = pellaDexMultiSelectionRow.selections
    val collapsible = pellaDexMultiSelectionRow.rowIndex
    // selections is indexed by rowIndex, so an out-of-range index throws during binding.
    val showCollapsible = selections[collapsible].isNotEmpty()

    rootView.updateVisibility(showCollapsible, false)
    rootView.setOnClickListener(ViewActionClickListener(pellaDexMultiSelectionRow, 2))
  }
}
