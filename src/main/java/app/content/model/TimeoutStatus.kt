/*
 * Snapshot of a timeout period: its flags, the time remaining and a nullable period id.
 */
package app.content.model

data class TimeoutStatus(
    val periodId: Long?,
    val active: Boolean,
    val pendingConfirmation: Boolean,
    val timeRemaining: Long,
)
