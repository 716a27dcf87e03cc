/*
 * Wraps one timetable event and its key as a Renderable with a fixed id.
 */
package app.timetable.items

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.timetable.TimetableEventModel

class TimetableEventItem(
  val eventKey: Long,
  val event: TimetableEventModel
) : Renderable {
  override val renderableId: Int
    get() = 2131624407
}
