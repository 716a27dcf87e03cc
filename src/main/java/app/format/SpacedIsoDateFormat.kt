/*
 * Year, month and day in ISO order, separated by spaces instead of hyphens.
 */
package app.format

class SpacedIsoDateFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = SpacedIsoDateFormat("yyyy MM dd")
    }
}
