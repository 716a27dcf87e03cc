/*
 * Wraps one lazily built SimpleDateFormat per pattern. format2, formatInZone and parse2 all go
 * through getFormatter, so a time zone set on that formatter applies to every later call.
 */
package app.format

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

abstract class PatternDateFormat(
    val pattern: String
) : DateFormatter {
    val lazyFormatter: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat(
            pattern,
            FormatSettings.getLocale()
        )
    }

    override fun format2(date: Date): String {
        val result = getFormatter().format(date)

        return result
    }

    /**
     * Swaps in zone just for this call and then puts the previous zone back, so format2 afterwards
     * uses the old zone.
     */
    fun formatInZone(date: Date, zone: TimeZone): String {
        val current = getFormatter().timeZone

        getFormatter().timeZone = zone
        val result = getFormatter().format(date)
        getFormatter().timeZone = current

        return result
    }

    fun getFormatter(): SimpleDateFormat {
        return lazyFormatter.value
    }

    /**
     * Returns null instead of throwing when the text cannot be parsed.
     */
    fun parse2(value: String): Date? {
        var result: Date? = null

        try {
            result = getFormatter().parse(value)
        } catch (e: ParseException) {
            // unparsable input yields null
        }

        return result
    }

    override fun toString(): String {
        return pattern
    }
}
