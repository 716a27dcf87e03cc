/*
 * Hour without a leading zero and two-digit minutes, on a 24-hour clock.
 */
package app.format

class ShortTimeFormat(format: String) : PatternDateFormat(format) {
    companion object {
        @JvmField
        public val instance = ShortTimeFormat("H:mm")
    }
}
