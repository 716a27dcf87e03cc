/*
 * Shared formatter using FormatSettings' short weekday, month, day and time pattern, read once.
 */
package app.format

class DmdTimeFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = DmdTimeFormat(FormatSettings.copyDateConfig().dateDmdTime24hSpaced)
    }
}
