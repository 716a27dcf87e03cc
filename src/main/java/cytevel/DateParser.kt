package cytevel

import app.format.IsoDateTimeQuotedFormat
import java.util.Date
import java.util.TimeZone

/**
 * Returns null for a null input. Otherwise the string is read as UTC, whatever the formatter's own
 * zone is.
 */
fun parseUtcDate(dateString: String?, format: IsoDateTimeQuotedFormat): Date? {
    val utc = TimeZone.getTimeZone("UTC")
    return if (dateString == null) null
    else if (utc == null) format.parse2(dateString)
    else {
        // Parse in UTC, then restore the formatter's previous time zone
        val formatter = format.getFormatter()
        val oldZone = formatter.timeZone
        formatter.timeZone = utc
        // The previous zone is put back even if parse throws.
        try {
            format.parse2(dateString)
        } finally {
            formatter.timeZone = oldZone
        }
    }
}
