/*
 * Holds a group of timetable events under one key as a Renderable that is also Expandable. It
 * reports itself as never collapsible, while the expanded flag still records each setExpanded
 * call.
 */
package app.timetable.items

import app.adapters.rows.Expandable
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.timetable.TimetableEventModel

class TimetableEventListItem(
  val key: Long,
  val events: List<TimetableEventModel>
) : Renderable, Expandable {

  @JvmField
  var expanded = false

  override fun isCollapsible(): Boolean {
    return false
  }

  override fun setExpanded(expanded: Boolean) {
    this.expanded = expanded
  }

  override fun isExpanded(): Boolean {
    return expanded
  }
  override val renderableId: Int
    get() = 2131624408
}
