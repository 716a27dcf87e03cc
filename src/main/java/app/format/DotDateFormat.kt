/*
 * Two-digit day and month, four-digit year, separated by dots.
 */
package app.format

class DotDateFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = DotDateFormat("dd.MM.yyyy")
    }
}
