/*
 * Holds a Long time in milliseconds together with an on/off flag, and compares by reference.
 */
package inplay.overview.params

class TimeWithFlag(
    val timeMillis: Long,
    val enabled: Boolean
)
