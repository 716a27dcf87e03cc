package app.compat

import java.util.Calendar
import java.util.Date

/**
 * Turns a model's Date into the Calendar that the date labels of the history rows read.
 */
object DateUtils2 {
    @JvmStatic
    fun parseDate(date: Date): Calendar = Calendar.getInstance().apply { time = date }
}
