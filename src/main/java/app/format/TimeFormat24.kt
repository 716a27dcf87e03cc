/*
 * Hours and minutes, both zero-padded, through the shared instance.
 */
package app.format

/**
 * 24-hour time.
 */
class TimeFormat24(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @kotlin.jvm.JvmField
        public val instance = TimeFormat24("HH:mm")
    }
}
