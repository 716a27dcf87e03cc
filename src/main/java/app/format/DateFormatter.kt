package app.format

import java.util.Date

/**
 * Common formatting entry point for pattern-based and locale-derived formatters.
 */
interface DateFormatter {
    fun format2(date: Date): String

    /** The same text, for the callers that format through the formats' instances. */
    fun format(date: Date): String = format2(date)
}
