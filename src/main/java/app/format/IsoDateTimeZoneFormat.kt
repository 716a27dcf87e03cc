/*
 * Date and time followed by the numeric zone offset, such as +0100.
 */
package app.format

class IsoDateTimeZoneFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @kotlin.jvm.JvmField
        public val instance = IsoDateTimeZoneFormat("yyyy-MM-dd HH:mm:ssZ")
    }
}
