/*
 * Time comes first with an unpadded hour, then day, short month and year.
 */
package app.format

class ShortDateTimeFormat(format: String) : PatternDateFormat(format) {
    companion object {
        @JvmField
        public val instance = ShortDateTimeFormat("H:mm, dd MMM yyyy")
    }
}
