package app.format

/**
 * Day and month, time separated on another line.
 */
class DayMonthTimeLineFormat(format: String?) : PatternDateFormat(format!!) {
    /**
     * The newline is part of the pattern, so output always spans two lines.
     */
    companion object {
        @JvmField
        public val instance = DayMonthTimeLineFormat("dd MMM\nHH:mm")
    }
}
