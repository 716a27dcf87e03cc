package dates

/** Date patterns the sports lists format with. */
object DateFormats {
    /** One key per calendar day; the text sorts in date order, so days can be ordered by it. */
    const val DAY_KEY = "yyyy-MM-dd"
}
