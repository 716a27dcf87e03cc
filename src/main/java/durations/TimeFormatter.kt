package durations

/**
 * Formats a count of seconds from its largest non-zero unit down to seconds, each value followed
 * by its separator: with ("d", "h", "m", "s") 3725 gives "1h 2m 5s"; padded writes the later units
 * with two digits, always shows minutes and joins without spaces, so (":", ":", ":", "") gives
 * "1:02:05" and 9 gives "0:09".
 */
object TimeFormatter {

    class Separators(val day: String, val hour: String, val minute: String, val second: String)

    fun format(totalSeconds: Int, separators: Separators, padded: Boolean): String {
        val seconds = totalSeconds.coerceAtLeast(0)
        val units = listOf(
            seconds / 86400 to separators.day,
            seconds % 86400 / 3600 to separators.hour,
            seconds % 3600 / 60 to separators.minute,
            seconds % 60 to separators.second
        )
        var first = units.indexOfFirst { it.first > 0 }.let { if (it < 0) units.lastIndex else it }
        if (padded) first = minOf(first, 2)
        return units.drop(first).mapIndexed { index, (value, separator) ->
            (if (padded && index > 0) value.toString().padStart(2, '0') else value.toString()) + separator
        }.joinToString(if (padded) "" else " ")
    }
}
