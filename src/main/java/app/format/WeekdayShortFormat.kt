/*
 * Only the short weekday name, in FormatSettings' locale.
 */
package app.format

class WeekdayShortFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = WeekdayShortFormat("EEE")
    }
}
