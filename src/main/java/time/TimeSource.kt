package time

/** Wall-clock time in milliseconds. */
interface TimeSource {
    fun getTime(): Long
}
