/*
 * Holds one placed bet's display data and keys it, through BaseKey, by the id taken from its
 * identifiers. Equality and hashing cover all six properties, so two instances match only when
 * every field matches. setState changes the referenced baseData in place instead of replacing it.
 */
package bets

import cashout.model.BaseData
import cashout.model.BetIdentifiers
import cashout.model.CashoutState
import cashout.model.ChildBet
import java.util.Date

class PlacedBetViewData(
    val identifiers: BetIdentifiers,
    val baseData: BaseData,
    val eventOrderDate: Date,
    val description: String,
    val childBets: ArrayList<ChildBet>,
    val pendingPayout: Boolean
) : BaseKey(identifiers.id) {

    /**
     * Writes into the baseData object itself, so any other holder of that same BaseData sees the
     * new state too.
     */
    fun setState(state: CashoutState) {
        baseData.state = state
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Objects of any other class, including other BaseKey types, are never equal to this one.
        if (o == null || javaClass != o.javaClass) return false

        val that = o as PlacedBetViewData

        if (identifiers != that.identifiers) return false
        if (baseData != that.baseData) return false
        if (eventOrderDate != that.eventOrderDate) return false
        if (description != that.description) return false
        if (childBets != that.childBets) return false
        return pendingPayout == that.pendingPayout
    }

    override fun hashCode(): Int {
        var result = identifiers.hashCode()
        result = 31 * result + baseData.hashCode()
        result = 31 * result + eventOrderDate.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + childBets.hashCode()
        result = 31 * result + pendingPayout.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlacedBetViewData(identifiers=" + identifiers + ", baseData=" + baseData + ", eventOrderDate=" + eventOrderDate + ", description=" + description + ", childBets=" + childBets + ", pendingPayout=" + pendingPayout + ")"
    }
}
