/*
 * Shared formatter whose pattern is taken once from FormatSettings' weekday, day, month and time
 * setting.
 */
package app.format

class DayMonthAtTimeFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = DayMonthAtTimeFormat(FormatSettings.copyDateConfig().dateDdmAtTime24hSpaced)
    }
}
