/*
 * Shared formatter for full date and 'at' time, with the pattern taken once from FormatSettings.
 */
package app.format

class DmyAtTimeFormat(format: String?) : PatternDateFormat(format!!) {
    companion object {
        @JvmField
        public val instance = DmyAtTimeFormat(FormatSettings.copyDateConfig().dateDmyAtTime24hSpaced)
    }
}
