package dateformats

/** The time of an event today or tomorrow, put into the "today"/"tomorrow" label (e.g. 19:45). */
object RelativeDayDateFormat {
    const val pattern = "HH:mm"
}
