/*
 * Formats only the day of the month, without a leading zero.
 */
package app.format

class DayOfMonthFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = DayOfMonthFormat("d")
    }
}
