/*
 * Turns a domain Leg into the HeaderData display model for a bet row and gives the event a display
 * name based on its sport id. toLegItem builds the market text, picks the current and was prices,
 * chooses an icon drawable in a fixed order of precedence, and marks each outcome sub-leg by its
 * position. Both functions keep no state and read only the Leg and Labels they are passed.
 * PlacedBetMapper calls toLegItem for the header of a single-leg bet and for every child leg.
 */
package evtavio

import app.text2.MiscHelpers
import app.weather.icons.WeatherIconMap
import cashout.model.HeaderData
import cashout.model.IconData
import cashout.model.OddsData
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItem
import com.evdavio.feature.evtavio.domain.models.evtavio.Labels
import com.evdavio.feature.evtavio.domain.models.evtavio.Leg
import evtavio.placedbets.adapter.EvtaVioOutcomeLegItem

object LegMapper {

    fun toLegItem(
        leg: Leg,
        betPartOfMulti: Boolean,
        labels: Labels,
    ): HeaderData {
        // The current price is chosen in order: formattedEnhancedOdds, then odds.formattedFinal,
        // then formattedPrice.
        return HeaderData(
            eventId = leg.event.id,
            outcomeId = leg.outcome.id,
            outcomeDescription = leg.outcome.description,
            marketDescription = MiscHelpers.concatStrings(
                leg.market.description,
                " - ",
                leg.periodDescription,
            ),
            odds = OddsData(
                isBogEnabled = leg.bogEnabled,
                currentPrice = leg.formattedEnhancedOdds ?: leg.odds?.formattedFinal
                    ?: leg.formattedPrice,
                wasPrice = if (leg.formattedEnhancedOdds != null && leg.outcome.result.result1 == BetResult.NONE) {
                    // On an unsettled leg (result1 NONE) with enhanced odds, the plain
                    // formattedPrice becomes the was price while the enhanced value is the current
                    // price.
                    leg.formattedPrice
                } else {
                    // Otherwise only a bogEnabled leg gets a was price, taken from its initial
                    // odds. A settled enhanced leg, or any leg that is not bogEnabled, gets null.
                    if (leg.bogEnabled) leg.odds?.formattedInitial else null
                },
            ),
            iconData = IconData(
                resId = if (labels.betSource == "SyreVik") {
                    // A betSource of "SyreVik" wins over every other icon rule, including the
                    // boost and result icons.
                    R.drawable.ew_arrows
                } else {
                    // The boosted icon comes next: a boosted or braraTroType market, or any
                    // enhanced odds, shows it whatever the leg's result.
                    if (leg.market.boosted || leg.market.braraTroType || leg.formattedEnhancedOdds != null) {
                        R.drawable.ic_boosted_24dp
                    } else if (leg.market.pellaDexType) {
                        // The pellaDexType icon is used only when none of the boost conditions
                        // hold.
                        R.drawable.ic_pelladex_circle_24dp
                    } else {
                        // Result circles appear only for legs inside a multiple. A standalone leg
                        // always falls back to the sport icon from WeatherIconMap.getDayIcon.
                        if (betPartOfMulti) {
                            // A result1 of NONE, or any result not listed here, also falls back to
                            // the sport icon.
                            when (leg.outcome.result.result1) {
                                BetResult.WON -> R.drawable.ic_circle_won
                                BetResult.LOST -> R.drawable.ic_circle_lost
                                BetResult.VOID -> R.drawable.ic_circle_void
                                BetResult.PLACED -> R.drawable.ic_circle_placed
                                BetResult.SUSPENDED -> R.drawable.ic_circle_suspended
                                // PUSH reads result2 to choose a dead-heat icon. Any result2 other
                                // than WON or LOST, including NONE, gives the won-placed variant.
                                BetResult.PUSH -> when (leg.outcome.result.result2) {
                                    BetResult.WON -> R.drawable.ic_circle_deadheat_won
                                    BetResult.LOST -> R.drawable.ic_circle_deadheat_lost
                                    else -> R.drawable.ic_circle_deadheat_won_placed
                                }
                                else -> WeatherIconMap.getDayIcon(leg.sportId)
                            }
                        } else {
                            WeatherIconMap.getDayIcon(leg.sportId)
                        }
                    }
                },
                sportId = leg.sportId,
                iconUrl = leg.outcome.colour,
            ),
            inRunning = leg.inRunning,
            eachWayTerms = leg.ewPlaceTermsString,
            badges = leg.event.badges,
            isPellaDex = leg.market.pellaDexType,
            labels = labels,
            outcomeLegs = leg.outcome.outcomeLegs
                .mapIndexed { index, outcomesLegInfo ->
                    EvtaVioOutcomeLegItem(
                        index = index,
                        itemsSize = leg.outcome.outcomeLegs.size,
                        displayText = outcomesLegInfo.description,
                        itemType = OutcomeLegItem.OutcomeLegItemType.Single,
                        result = outcomesLegInfo.result?.result1 ?: BetResult.NONE,
                        hash = outcomesLegInfo.hash,
                        soFarScore = null,
                    )
                }.let {
                    // With two or more sub-legs, each item's type is replaced by its position.
                    // Three sub-legs become First, Middle, Last; two become First, Last. A list of
                    // one or zero stays Single.
                    if (it.size > 1) {
                        it.mapIndexed { index: Int, value: EvtaVioOutcomeLegItem ->
                            EvtaVioOutcomeLegItem(
                                index = value.index,
                                itemsSize = value.itemsSize,
                                displayText = value.displayText,
                                itemType = when (index) {
                                    0 -> OutcomeLegItem.OutcomeLegItemType.First
                                    // Here `it` is the whole list, so size - 1 is the last
                                    // position. Index 0 is tested first.
                                    it.size - 1 -> OutcomeLegItem.OutcomeLegItemType.Last
                                    else -> OutcomeLegItem.OutcomeLegItemType.Middle
                                },
                                result = value.result,
                                hash = value.hash,
                                soFarScore = value.soFarScore,
                            )
                        }
                    } else {
                        it
                    }
                },
        )
    }

    /**
     * For sportId 200 the result joins the path short description and the event description with a
     * space. For 433200 it is only the path short description, and for every other sport only the
     * event description.
     */
    fun displayName(leg: Leg): String {
        return if (leg.sportId == 200L) {
            MiscHelpers.concatStrings(
                leg.event.pathShortDescription,
                " ",
                leg.event.description,
            )
        } else if (leg.sportId == 433200L) {
            leg.event.pathShortDescription
        } else {
            leg.event.description
        }
    }
}
