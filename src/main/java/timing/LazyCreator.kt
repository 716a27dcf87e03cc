package timing

/** Second counts of the units a race countdown is split into (BridaTorStatusView). */
object LazyCreator {
    const val secondsPerDay: Long = 24 * 60 * 60
    const val secondsPerHour: Long = 60 * 60
    const val secondsPerMinute: Long = 60
}
