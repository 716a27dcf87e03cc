/*
 * The Z is a quoted literal, so it is written whatever the formatter's time zone is.
 */
package app.format

class IsoDateTimeQuotedFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = IsoDateTimeQuotedFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }
}
