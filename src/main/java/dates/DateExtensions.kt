package dates

import java.util.Calendar
import java.util.Date

/** This date as a Calendar in the default zone, for the date labels that read Calendars. */
fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }
