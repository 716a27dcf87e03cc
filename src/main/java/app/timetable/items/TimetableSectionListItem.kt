/*
 * Wraps an id and a nullable list of timetable sections as a Renderable with a fixed id.
 */
package app.timetable.items

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.timetable.TimetableSectionModel

class TimetableSectionListItem(
  val sectionsId: Long,
  val sections: List<TimetableSectionModel>?
  ) : Renderable {
  override val renderableId: Int
    get() = 2131624411
}
