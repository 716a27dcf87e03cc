/*
 * Shared formatter whose day, short month and time pattern comes from FormatSettings when the
 * class loads.
 */
package app.format

class DmTimeFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = DmTimeFormat(FormatSettings.copyDateConfig().dateDmTime24hSpaced)
    }
}
