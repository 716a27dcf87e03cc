/*
 * Runnable that replaces the fragment's selections with data and notifies the selections adapter
 * of a changed range.
 */
package app.pelladex.ui

import app.recycler.Renderable

class RenderTask(
  val listFragment: PellaDexFragment,
  val data: List<Renderable>,
  val fromIndex: Int,
  val toIndex: Int,
) : Runnable {
  override fun run() {
    listFragment.selections.clear()
    listFragment.selections.addAll(data)
    listFragment.adapterSelections.notifyItemRangeChanged(fromIndex, toIndex)
  }
}
