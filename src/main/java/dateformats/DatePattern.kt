package dateformats

/** A date format pattern (SimpleDateFormat syntax). */
class DatePattern(val pattern: String)
