package chatrouting

import com.evdavio.apiclient.data.models.contactus.RoutingChatPayloadModel

/**
 * The outcome of the live chat routing check, posted sticky by MainActivity: only one value is set, the flag for
 * a restricted customer, the message for an error, or the payload the chat opens with.
 */
data class LiveChatRoutingEvent(
    val isRestricted: Boolean,
    val errorMessage: String?,
    val payload: RoutingChatPayloadModel?,
)
