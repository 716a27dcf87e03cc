package app.timetable.items

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.timetable.TimetableSectionModel

/**
 * Holds a single section model, stored as day.
 */
class TimetableSectionItem(
  val sectionId: Long,
  val day: TimetableSectionModel
) : Renderable {
  /**
   * A fixed constant; each timetable item class returns a different value.
   */
  override val renderableId: Int
    get() = 2131624410

  /** The names the day button's click reads: the section's id and the day it links to (its uri). */
  val id: Long
    get() = sectionId
  val link: TimetableSectionModel
    get() = day
}
