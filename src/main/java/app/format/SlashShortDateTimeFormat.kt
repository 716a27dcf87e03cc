/*
 * Every field is zero-padded to two digits, and the hour is on a 24-hour clock.
 */
package app.format

/**
 * Day/month/year (short), with time.
 */
class SlashShortDateTimeFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = SlashShortDateTimeFormat("dd/MM/yy HH:mm")
    }
}
