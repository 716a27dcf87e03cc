/*
 * Day, month and four-digit year separated by slashes.
 */
package app.format

class SlashDateFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = SlashDateFormat("dd/MM/yyyy")
    }
}
