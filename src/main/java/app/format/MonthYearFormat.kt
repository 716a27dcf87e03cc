/*
 * Short month name and four-digit year, without the day.
 */
package app.format

class MonthYearFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = MonthYearFormat("MMM yyyy")
    }
}
