/*
 * Year, month and day in ISO order, joined by hyphens.
 */
package app.format

class IsoDateFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = IsoDateFormat("yyyy-MM-dd")
    }
}
