/*
 * Turns a refresh-bets response into a RefreshBetsState, reusing MultipleBet objects taken from
 * the request params held in state. Multiples and singles are each put into insertion-ordered
 * maps, and flags on every multiple are derived from the params' single bets. The observer and
 * visitor methods only cast useCase and state and pass the call on, so each must be of the cast
 * type or the call throws ClassCastException.
 */
package app.jalvedor

import app.platform.PlayerHolder
import app.tracks.ApiResponse2
import jalvedor.model.RefreshBetsState
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsDescriptionModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsLineModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsResponseModel
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import functions.MapFunction
import usecases.RefreshBetsUseCase
import listeners.ListenerList
import pipeline.EventSource
import pipeline.Subscription

class RefreshBetsMapper(
    val useCase: Any,
    val state: Any
) : MapFunction<RefreshBetsResponseModel, RefreshBetsState>, ListenerList.JalvedorMapper, EventSource.Observer {
    override fun apply(responseModel: RefreshBetsResponseModel): RefreshBetsState {
        // apply requires state to be RefreshBetsUseCase.Params; any other type throws
        // ClassCastException here.
        val state2 = state as RefreshBetsUseCase.Params
        val refreshBetsState = RefreshBetsState()
        // A missing jalvedor reference becomes an empty string, so the field is never null.
        refreshBetsState.jalvedorReference = responseModel.jalvedor.jalvedorReference ?: ""
        refreshBetsState.isAccepted = responseModel.jalvedor.removeStakeForBonusBet

        // Keyed by win bet type id in response order; a repeated id replaces the value but keeps
        // its first position.
        val multipleMap = LinkedHashMap<Long, MultipleBet>()
        responseModel.multipleBets.forEach { multipleBetResponse ->
            val matchingMultiples = state2.existingMultiples.filter { multiple ->
                val id = if (multiple.isEachWay) multipleBetResponse.eachWayBetType.betTypeId
                else multipleBetResponse.winBetType.betTypeId
                // Each-way multiples match on the each-way bet type id, others on the win id; for
                // example, an each-way multiple with id 7 matches a response whose
                // eachWayBetType.betTypeId is 7.
                multiple.id == id
            }
            // Reuse the last existing multiple whose bet type matches, otherwise start a new one
            val multipleBet = matchingMultiples.lastOrNull() ?: MultipleBet()
            multipleBet.apply {
                // Whether reused or new, id is set to the win bet type id here and the each-way id
                // goes to eachWayId.
                id = multipleBetResponse.winBetType.betTypeId
                eachWayId = multipleBetResponse.eachWayBetType.betTypeId
                title = multipleBetResponse.description
                isEachWayAvailable = multipleBetResponse.eachWayBetType.isEnabled
                multiplicity = multipleBetResponse.multiplicity
                // Odds pass through their string form; a non-numeric string throws
                // NumberFormatException.
                odds = multipleBetResponse.odds.toString().toDouble()
                oddsEW = multipleBetResponse.oddsEW.toString().toDouble()
                oddsFormatted = multipleBetResponse.oddsFormatted
                setCombination(multipleBetResponse.combination)
                setForecast(multipleBetResponse.forecast)
                setNumberOfUnits(multipleBetResponse.numberOfUnits)
                setReverse(multipleBetResponse.reverse)
                setTricast(multipleBetResponse.tricast)
            }
            // True when any single bet's display price is exactly "SP"; a null display value
            // counts as empty, so it never matches. Every multiple gets the same value.
            multipleBet.someSingleSP =
                state2.singleBets.any {
                    (it.priceModel.displayValue ?: "") == "SP"
                }
            multipleBet.isBonusFundsEligible = multipleBetResponse.bonusFundsEligible
            // Like the SP flag, these two change flags come from all singles, so they are equal
            // across every multiple.
            multipleBet.isChanged = state2.singleBets.any { it.isChanged }
            multipleBet.isLineChanged = state2.singleBets.any { it.isLineChanged }
            multipleMap[multipleBetResponse.winBetType.betTypeId] = multipleBet
        }
        refreshBetsState.refreshedMultiples = multipleMap

        val singleMap = LinkedHashMap<Long, jalvedor.model.RefreshBetsState.RefreshedBet>()
        responseModel.jalvedor.singles.forEach { singleBetResponse ->
            val refreshedBet = jalvedor.model.RefreshBetsState.RefreshedBet(
                singleBetResponse.event.sportId,
                singleBetResponse.outcome.price,
                singleBetResponse.market.typeId,
                singleBetResponse.taxDeductPrc,
                singleBetResponse.spallowed,
                singleBetResponse.ewallowed,
                singleBetResponse.oddsEW.toString().toDouble(),
                RefreshBetsDescriptionModel(
                    singleBetResponse.event.description,
                    singleBetResponse.market.description,
                    singleBetResponse.meeting.description,
                    singleBetResponse.market.period.description
                ),
                RefreshBetsLineModel(
                    singleBetResponse.outcome.key ?: "",
                    singleBetResponse.outcome.lineDistance,
                    singleBetResponse.outcome.periodId
                ),
                singleBetResponse.outcome.hidden,
                singleBetResponse.inRunning,
                singleBetResponse.outcomeLegs.map { it.description }
            )
            // Singles are keyed by outcome id; a repeated id keeps only the last response entry.
            singleMap[singleBetResponse.outcome.id] = refreshedBet
        }
        refreshBetsState.refreshedSingles = singleMap
        return refreshBetsState
    }

    /**
     * Both useCase and state must implement EventSource.Observer; useCase receives the
     * subscription first.
     */
    override fun onSubscribe(subscription: Subscription) {
        (useCase as EventSource.Observer).onSubscribe(subscription)
        (state as EventSource.Observer).onSubscribe(subscription)
    }

    /**
     * param must be a PlayerHolder, useCase a VisitorKey and state an ApiResponse2.
     */
    override fun invoke(param: Any) {
        (param as PlayerHolder).visit(useCase as PlayerHolder.VisitorKey, state as ApiResponse2)
    }

}
