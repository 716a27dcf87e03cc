package app.format

/** The day a date is compared with by ValueUtils.isSameDay: yesterday, today or tomorrow. */
enum class DayOffset {
    YESTERDAY,
    TODAY,
    TOMORROW,
}
