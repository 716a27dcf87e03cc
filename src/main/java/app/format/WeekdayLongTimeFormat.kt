/*
 * Full weekday name, a comma, then 24-hour time, with no date.
 */
package app.format

class WeekdayLongTimeFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = WeekdayLongTimeFormat("EEEE, HH:mm")
    }
}
