/*
 * Dotted day and month, but with only a two-digit year.
 */
package app.format

class DotShortYearFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = DotShortYearFormat("dd.MM.yy")
    }
}
