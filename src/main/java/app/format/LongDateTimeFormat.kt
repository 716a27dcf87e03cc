/*
 * Day, full month name, four-digit year and 24-hour time.
 */
package app.format

class LongDateTimeFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = LongDateTimeFormat("dd MMMM yyyy HH:mm")
    }
}
