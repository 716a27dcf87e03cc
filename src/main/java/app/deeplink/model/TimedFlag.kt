/*
 * Mutable timestamp and enabled flag, starting at zero and false.
 */
package app.deeplink.model

class TimedFlag {
    var timestamp: Long = 0L
    var isEnabled: Boolean = false
}
