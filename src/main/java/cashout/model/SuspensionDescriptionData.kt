/*
 * Outcome, meeting and event descriptions plus a sport id, each of which may be null.
 */
package cashout.model

data class SuspensionDescriptionData(
    val outcomeDescription: String?,
    val meetingDescription: String?,
    val eventDescription: String?,
    val sportId: Long?
)
