/*
 * Maps a PlacedBet into the PlacedBetViewData shown in the placed-bets list, and wraps paged load
 * results. toBetItem settles the row's cash-out state, builds a header for the whole bet, works
 * out the returns, and turns each leg into a ChildBet using LegMapper and LegModifiersMapper. It
 * also builds the cash-out data, including the partial cash-out history and suspensions.
 * toPagingState maps every bet of a successful page with CashoutState.Dismissed.
 * unsettledLegsBySport supplies the outcomes that can be re-added, grouped by sport.
 */
package evtavio

import app.cashout.PartialCashedOut
import app.cta3.OutcomesAction
import app.format.DmyAtTimeFormat
import bets.PlacedBetViewData
import cashout.model.BaseData
import cashout.model.BetIdentifiers
import cashout.model.BetResultData
import cashout.model.CashoutData
import cashout.model.CashoutState
import cashout.model.ChildBet
import cashout.model.EventData
import cashout.model.HeaderData
import cashout.model.OddsData
import cashout.model.OpponentsData
import cashout.model.PagedResult
import cashout.model.PotentialReturns
import cashout.model.Suspension
import cashout.model.SuspensionDescriptionData
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.apiclient.data.models.evtavio.placedbets.CashoutableStatus
import com.evdavio.feature.evtavio.domain.models.evtavio.PagingLoadResult
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import messages.GoToEventMessage

object PlacedBetMapper {

    /**
     * Only legs whose result1 is NONE are kept, and the function returns null when none remain.
     * For example, unsettled legs of sports 1, 1 and 2 give the map {1: two models, 2: one model}.
     */
    fun unsettledLegsBySport(bet: PlacedBet): OutcomesAction.OutcomesBundle? {
        val outcomes = bet.legs.filter { leg ->
            leg.outcome.result.result1 == BetResult.NONE
        }
        return if (outcomes.isNotEmpty()) {
            OutcomesAction.OutcomesBundle(
                outcomes = outcomes.groupBy { it.sportId }
                    .mapValues { entry ->
                        entry.value.map {
                            // Arguments are positional: outcome id, outcome description, event
                            // description, 0.0, the formatted price, null, then the outcome
                            // description again.
                            OutcomeBaseModel(
                                it.outcome.id,
                                it.outcome.description,
                                it.event.description,
                                0.0,
                                it.formattedPrice,
                                null,
                                it.outcome.description,
                            )
                        }.toMutableList()
                    },
            )
        } else {
            null
        }
    }

    fun toBetItem(
        bet: PlacedBet,
        betState: CashoutState,
    ): PlacedBetViewData {

        val betIdentifiers = BetIdentifiers(
            id = bet.id,
            betReference = bet.betReference,
        )

        // Only Dismissed is changed. A bet with a summary becomes Closed, and so does a single-leg
        // bet whose leg result is not NONE; otherwise the bet stays Dismissed. Every other
        // incoming state passes through unchanged. For example, a two-leg bet with no summary
        // stays Dismissed.
        val newBetState = if (betState == CashoutState.Dismissed) {
            bet.summary?.let {
                CashoutState.Closed
            }
                ?: bet.legs.firstOrNull().takeIf { bet.legs.size == 1 }?.takeIf { it.outcome.result.result1 != BetResult.NONE }
                    ?.let {
                        CashoutState.Closed
                    } ?: betState
        } else {
            betState
        }

        val result = bet.result

        // A multiple gets a header built here: the bet type as the outcome text,
        // formattedTotalPrice (or an empty string) as the price, and no icon. A single leg reuses
        // LegMapper with betPartOfMulti false, so no result circle appears. legs must not be
        // empty, because first() throws on an empty list.
        val headerData = if (bet.legs.size > 1) {
            HeaderData(
                outcomeDescription = bet.betType,
                marketDescription = "",
                iconData = null,
                badges = null,
                odds = OddsData(
                    isBogEnabled = false,
                    currentPrice = bet.formattedTotalPrice ?: "",
                    wasPrice = null,
                ),
                eachWayTerms = null,
                labels = bet.labels,
            )
        } else {
            LegMapper.toLegItem(
                bet.legs.first(),
                betPartOfMulti = false,
                bet.labels,
            )
        }

        // Actual returns are used when present, otherwise potential returns.
        val returns = bet.returns ?: bet.potentialReturns

        // normalPotentialReturns becomes null when it is null or 0.0, or when it equals
        // potentialReturns or returns. For example, with returns null, potentialReturns 15.0 and
        // normal 10.0, it stays 10.0. With returns 12.5 and normal 12.5, it becomes null.
        val normalPotentialReturns =
            if (bet.normalPotentialReturns == 0.0 || bet.normalPotentialReturns == bet.potentialReturns ||
                bet.returns?.let { a ->
                    bet.normalPotentialReturns?.let { b -> a.toDouble() == b }
                } ?: (bet.normalPotentialReturns == null)
            ) {
                null
            } else {
                bet.normalPotentialReturns
            }

        // betPartOfMulti is the same for every leg, so either every child header can show result
        // circles or none can.
        val legsData = bet.legs.map { leg ->
            val betPartOfMulti = bet.legs.size > 1
            // The event link takes the id of the first eventPath of type "SPORT", falling back to
            // leg.sportId. isLiveEvent is false without scoreboard data, and uri is empty when
            // null.
            ChildBet(
                eventData = if (leg.event.opponentADesc == null && leg.event.opponentBDesc == null) {
                    EventData.DescriptionEvent(
                        description = LegMapper.displayName(leg),
                        id = leg.event.id,
                        timestamp = leg.sportId,
                        state = leg.toLegUiState(),
                        modifiers = LegModifiersMapper.toModifierFlags(leg),
                    )
                } else {
                    // If either opponent name is present, the missing one becomes an empty string.
                    EventData.OpponentsEvent(
                        opponentsData = OpponentsData(
                            opponentA = leg.event.opponentADesc ?: "",
                            opponentB = leg.event.opponentBDesc ?: "",
                            opponentAId = leg.event.opponentAId,
                            opponentBId = leg.event.opponentBId,
                        ),
                        id = leg.event.id,
                        timestamp = leg.sportId,
                        state = leg.toLegUiState(),
                        modifiers = LegModifiersMapper.toModifierFlags(leg),
                    )
                },
                modifiers = LegModifiersMapper.toModifierFlags(leg),
                headerData = LegMapper.toLegItem(leg, betPartOfMulti, bet.labels),
                betResultData = BetResultData(
                    result1 = leg.outcome.result.result1,
                    result2 = leg.outcome.result.result2,
                    handicap1 = leg.outcome.result.handicap1,
                    handicap2 = leg.outcome.result.handicap2
                ),
                goEventMessage = GoToEventMessage(
                    sportId = leg.eventPaths.firstOrNull { it.type == "SPORT" }?.id ?: leg.sportId,
                    meetingId = leg.meetingId,
                    eventId = leg.event.id,
                    eventDescription = leg.event.description,
                    isLiveEvent = leg.event.scoreboardData?.inPlay ?: false,
                    isVirtualESportEvent = leg.isVirtualSport,
                    uri = leg.uri ?: "",
                )
            )
        }

        // eventOrderDate is settledDate, or the first leg's event start time when the bet is
        // unsettled, which again needs at least one leg.
        return PlacedBetViewData(
            identifiers = betIdentifiers,
            baseData = BaseData(
                state = newBetState,
                result = result,
                headerData = headerData.apply {
                    // This changes the HeaderData instance in place, setting its labels to
                    // bet.labels on both header branches.
                    this.labels = bet.labels
                },
                cashoutData = bet.run {
                    // Without cashout data the status is DISABLED and the value 0.0. suspensions
                    // is null when cashout or its suspensions are null. Partial cash-out dates are
                    // formatted with DmyAtTimeFormat.instance.format2.
                    CashoutData(
                        isCashoutable = cashoutable,
                        isPartiallyCashoutable = partiallyCashoutable,
                        status = cashout?.status ?: CashoutableStatus.DISABLED,
                        value = cashout?.value ?: 0.0,
                        cashoutHistory = partialCashOuts.mapTo(ArrayList()) {
                            PartialCashedOut(
                                id = it.id,
                                date = DmyAtTimeFormat.instance.format2(it.cashOutDate),
                                value = it.credit,
                            )
                        },
                        suspensions = cashout?.suspensions?.mapTo(ArrayList()) { suspension2 ->
                            val leg = legs.firstOrNull { it.outcome.id == suspension2.outcomeId }
                            // Each suspension is matched to the first leg with the same outcome
                            // id. With no match, descriptionData is null.
                            Suspension(
                                status = suspension2.code,
                                descriptionData = leg?.let {
                                    SuspensionDescriptionData(
                                        it.outcome.description,
                                        if (it.sportId == 200L) {
                                            it.event.pathShortDescription
                                        } else {
                                            it.periodDescription
                                        },
                                        it.event.description,
                                        it.sportId,
                                    )
                                },
                            )
                        }
                    )
                },
                returns = PotentialReturns(
                    isFromBonusFounds = bet.promoCash,
                    unitStake = bet.unitStake,
                    totalCost = bet.totalCost,
                    returns = returns,
                    normalReturns = normalPotentialReturns,
                    taxDeductPct = bet.taxDeductPct,
                    bogExtraMoney = bet.summary?.bogExtraMoney,
                    cashedOutValue = bet.summary?.cashOutCredit,
                ),
                reAddToJalvedorData = unsettledLegsBySport(bet),
            ),
            eventOrderDate = bet.settledDate ?: bet.legs.first().event.startTime,
            description = bet.betType,
            childBets = ArrayList(legsData),
            pendingPayout = bet.pendingPayout,
        )
    }

    /**
     * Failed becomes Empty. Success maps each bet with Dismissed, so toBetItem's
     * Dismissed-to-Closed rule applies to every row of the page.
     */
    fun toPagingState(pagingLoadResult: PagingLoadResult): PagedResult {
        return when (pagingLoadResult) {
            PagingLoadResult.Failed -> {
                PagedResult.Empty
            }
            is PagingLoadResult.Success -> {
                PagedResult.Success(
                    page = pagingLoadResult.page,
                    isNextPageAvailable = pagingLoadResult.isNextPageAvailable,
                    showAboutCashoutView = pagingLoadResult.showAboutCashoutView,
                    data = pagingLoadResult.data.mapTo(ArrayList()) { toBetItem(it, CashoutState.Dismissed) },
                )
            }
        }
    }
}

/** The bet's my-bets row in the given cash-out state, as the placed-bets coroutines call it. */
fun PlacedBet.toBetItem(betState: CashoutState): PlacedBetViewData = PlacedBetMapper.toBetItem(this, betState)
