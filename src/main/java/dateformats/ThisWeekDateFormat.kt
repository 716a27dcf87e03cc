package dateformats

/** An event later this week: its weekday and time (e.g. Saturday, 15:00). */
object ThisWeekDateFormat {
    const val pattern = "EEEE, HH:mm"
}
