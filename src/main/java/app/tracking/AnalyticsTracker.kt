/*
 * Contract for an analytics backend: start and stop tracking, and tie events to a user.
 */
package app.tracking

interface AnalyticsTracker {
    fun startTracking()

    fun stopTracking()

    fun identifyUser(userName: String, accountId: String)
}
