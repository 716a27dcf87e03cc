/*
 * Padded 24-hour time first, then day and full month name, with no year.
 */
package app.format

class TimeDayMonthFormat(format: String) : PatternDateFormat(format) {
    companion object {
        @JvmField
        public val instance = TimeDayMonthFormat("HH:mm dd MMMM")
    }
}
