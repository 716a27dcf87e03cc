package app.velderio.listeners

import com.evdavio.apiclient.data.models.timetable.TimetableModel

interface TimetableListener {
    /**
     * @param timetableModel - data.
     * Note that [timetableModel] may be null
     */
    fun onTimetableLoaded(timetableModel: TimetableModel?)
}
