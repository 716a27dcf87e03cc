/*
 * Formats as two-digit day, short month name, comma, then 24-hour time.
 */
package app.format

class DayMonthTimeFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = DayMonthTimeFormat("dd MMM, HH:mm")
    }
}
