/*
 * Holds a cashout push message whose JSON parsing is handed to JsonCashoutModelDeserializer;
 * fields are mutable with empty defaults, and derived flags classify the message by its type
 * string and parent bet.
 */
package com.evdavio.pgate.data.models

import com.evdavio.apiclient.data.models.evtavio.CashOutBetsValuesModel
import com.evdavio.apiclient.data.models.evtavio.scoreboard.EventScoreboard
import com.evdavio.pgate.data.util.helpers.deserializers.JsonCashoutModelDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = JsonCashoutModelDeserializer::class)
class PushGatewayCashoutModel {

    var values: List<CashOutBetsValuesModel> = emptyList()
    var scoreboard: EventScoreboard? = null
    var aggregates: AggregatesModel? = null
    var eventIds: List<Long>? = null
    var message: String = ""
    var type: String = ""
    var betId: String = ""
    /**
     * Minus one marks the absence of a parent bet; hasParentBet compares against it.
     */
    var parentBetId: Long = -1
    var action: String = ""

    companion object {
        const val TYPE_NEW = "NEW"
        const val TYPE_SETTLED = "SETTLED"
        const val TYPE_UPDATED = "UPDATED"
    }

    /**
     * Example: type NEW with parentBetId 42 is not a new bet, while with -1 it is.
     */
    val isNewBet: Boolean
        get () = type == TYPE_NEW && !hasParentBet

    val isSettledBet: Boolean
        get () = type == TYPE_SETTLED

    private val hasParentBet: Boolean
        get () = parentBetId != -1L
}
