package dates

import app.format.DateFormatter
import app.format.PatternDateFormat

/** Date formats the sports lists format with. */
object DateFormats {
    /** One key per calendar day; the text sorts in date order, so days can be ordered by it. */
    val DAY_KEY: DateFormatter = object : PatternDateFormat("yyyy-MM-dd") {}
}
