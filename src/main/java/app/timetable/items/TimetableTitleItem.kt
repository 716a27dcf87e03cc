/*
 * Wraps a title as a Renderable row whose collapsibility follows the sticky flag. It never reports
 * itself as expanded and ignores setExpanded.
 */
package app.timetable.items

import app.adapters.rows.Expandable
import app.recycler.Renderable

class TimetableTitleItem(val title: String) : Renderable, Expandable {

  @JvmField
  var sticky = false

  override fun isCollapsible(): Boolean {
    return sticky
  }

  override fun setExpanded(expanded: Boolean) {
  }

  override fun isExpanded(): Boolean {
    return false
  }
  override val renderableId: Int
    get() = 2131624409
}
