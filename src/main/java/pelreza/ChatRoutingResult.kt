/*
 * The outcome of chat routing: a routing payload, a restriction on starting chat, or an error
 * message.
 */
package pelreza

import com.evdavio.apiclient.data.models.contactus.RoutingChatPayloadModel

sealed class ChatRoutingResult {
  data class Data(val routingChatPayloadModel: RoutingChatPayloadModel) : ChatRoutingResult()
  object Restricted : ChatRoutingResult()
  data class Error(val message: String) : ChatRoutingResult()
}
