/*
 * Combines one child bet's event data, modifiers, header, result data and go-to-event message.
 */
package cashout.model

import messages.GoToEventMessage

data class ChildBet(
    val eventData: EventData,
    val modifiers: Modifiers,
    val headerData: HeaderData,
    val betResultData: BetResultData,
    val goEventMessage: GoToEventMessage
)
