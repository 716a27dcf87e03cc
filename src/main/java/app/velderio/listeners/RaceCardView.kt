package app.velderio.listeners

import com.evdavio.apiclient.data.models.sports.ScheduleElementModel
import com.evdavio.apiclient.data.models.timetable.TimetableModel

/** A race card header that shows its event schedule and the timetable loaded for it. */
interface RaceCardView {
    fun setElements(elements: List<ScheduleElementModel>?)

    fun onTimetableLoaded(timetable: TimetableModel?)

    /** The timetable could not be loaded; the message may be missing. */
    fun showErrorView(message: String?)
}
