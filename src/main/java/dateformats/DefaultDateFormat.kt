package dateformats

/** Any other event: its day, month and time (e.g. 03 Jan, 20:00). */
object DefaultDateFormat {
    const val pattern = "dd MMM, HH:mm"
}
