/*
 * Immutable value message naming an event by sport, meeting and event ids, plus a uri.
 */
package messages

data class GoToEventMessage(
    val sportId: Long,
    val meetingId: Long,
    val eventId: Long,
    val eventDescription: String,
    val isLiveEvent: Boolean,
    val isVirtualESportEvent: Boolean,
    val uri: String
)
