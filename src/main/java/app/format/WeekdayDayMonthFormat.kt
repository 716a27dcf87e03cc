/*
 * Short weekday name, two-digit day and short month name, with no year.
 */
package app.format

class WeekdayDayMonthFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = WeekdayDayMonthFormat("EEE dd MMM")
    }
}
