/*
 * Contract for checking internet availability and for stopping monitoring.
 */
package app.network3

interface NetworkMonitor {
    fun isOnline(): Boolean
    fun shutdown()
}
