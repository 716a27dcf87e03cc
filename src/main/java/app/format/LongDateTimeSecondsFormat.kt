/*
 * The same long date and time, with seconds added.
 */
package app.format

class LongDateTimeSecondsFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = LongDateTimeSecondsFormat("dd MMMM yyyy HH:mm:ss")
    }
}
