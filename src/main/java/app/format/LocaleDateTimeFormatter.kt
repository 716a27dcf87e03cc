/*
 * Formats a date as the locale's short time, a comma, then its long date. The combined pattern is
 * rebuilt from FormatSettings' locale on every call.
 */
package app.format

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class LocaleDateTimeFormatter : DateFormatter {
    override fun format2(date: Date): String {
        // The casts throw ClassCastException if the locale's DateFormat is not a SimpleDateFormat,
        // since toPattern is needed.
        val timeFormat = DateFormat.getTimeInstance(
            DateFormat.SHORT,
            FormatSettings.getLocale()
        ) as SimpleDateFormat
        val dateFormat = DateFormat.getDateInstance(
            DateFormat.LONG,
            FormatSettings.getLocale()
        ) as SimpleDateFormat
        val pattern = "${timeFormat.toPattern()}, ${dateFormat.toPattern()}"
        val formatter = SimpleDateFormat(
            pattern,
            FormatSettings.getLocale()
        )

        return formatter.format(date)
    }

    companion object {
        @JvmField
        public val instance: LocaleDateTimeFormatter = LocaleDateTimeFormatter()
    }
}
