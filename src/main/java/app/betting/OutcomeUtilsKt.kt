/*
 * Builds and queries outcome and market models used for bet selection. It blanks short
 * descriptions in place, converts a market outcome into a base or enhanced selection carrying
 * price, subtitles and place terms, checks whether outcomes are priced and visible, and matches a
 * pushed market update to an outcome in an event coupon.
 */
package app.betting

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EnhancedMarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketPriceModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.apiclient.data.models.sports.PayloadOutcomesModel
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.pgate.data.models.PushGatewayMarketModel

fun blankShortDescriptions(
    index: Int,
    outcomesInRow: List<MarketOutcomeModel>,
        shortDescriptions: List<Boolean>?
) {
    // A null or empty flag list leaves the row untouched; otherwise, with flags [true] and index
    // 2, the first flag applies because 2 is out of range.
    val shouldBlank = shortDescriptions.let {
        if (it.isNullOrEmpty()) {
            false
        } else {
            val foer = if (index < it.size) it[index] else it[0]
            foer
        }
    }

    if (shouldBlank) {
        outcomesInRow.getOrNull(index)?.apply { shortDescription = "" }
    }
}

fun createJalvedorOutcome(
    sportDesc: String,
    eventDesc: String,
    market: MarketResultModel,
    outcome: MarketOutcomeModel): OutcomeBaseModel {
    // A missing price falls back to a default MarketPriceModel.
    val outcomePrice: MarketPriceModel = outcome.price ?: MarketPriceModel()
    var outcomeModel: OutcomeBaseModel = OutcomeBaseModel(
            outcome.id,
            sportDesc,
            eventDesc,
            outcomePrice.decimalValue,
            outcomePrice.displayValue,
            outcome.shortDescription,
            outcome.jalveDorTitle).apply {
        eventId = market.eventId
    }
    // Enhanced outcomes are rebuilt as EnhancedOutcome; the enhanced price comes from the
    // fractional odds, while the normal decimal and display values are copied back from the
    // original price, or 0.0 and "" when it is absent.
    if (outcome is EnhancedMarketOutcomeModel) {
        outcomeModel = EnhancedOutcome.Parceler.createFromBaseOutcome(outcomeModel,
                outcome.minStake,
                outcome.maxStake,
                outcome.fractionalEnhancedOdds).apply {
            price.enhancedDecimalValue = MibeTra.parseOdds(outcome.fractionalEnhancedOdds)
            price.decimalValue = outcome.price?.decimalValue ?: 0.0
            price.displayValue = outcome.price?.displayValue ?: ""
        }
    }
    // The first subtitle joins market description and period on two lines; the second is the event
    // description.
    outcomeModel.jalvedorSubtitles = ArrayList<String>().apply {
        add(market.description + "\n" + market.periodDescription)
        add(eventDesc)
    }
    outcomeModel.marketPlaceTermsDeduction = market.placeTermsDeduction
    outcomeModel.marketPlaceTermsDescription = market.placeTermsDescription
    // A deduction of 1 or less means no each-way; 4 enables it.
    outcomeModel.isEachWayAvailable = market.placeTermsDeduction > 1
    outcomeModel.isHidden = outcome.price?.isHidden ?: false
    return outcomeModel
}

fun List<MarketResultModel?>?.hasPricedVisibleOutcome(): Boolean {
    if (this?.isNotEmpty() == true) {
        filterNotNull().forEach { mrm ->
            mrm.getOutcomes()?.forEach {
                // An outcome with a null price is skipped, since isHidden must be explicitly
                // false; the first priced visible outcome returns true, and a null or empty list
                // returns false.
                if (it.price?.decimalValue != 0.0 && it.price?.isHidden == false
                ) return true
            }
        }
    }
    return false
}

/**
 * A null price counts as hidden, so it is unavailable.
 */
fun isOutcomeAvailable(outcome: MarketOutcomeModel) = outcome.price?.decimalValue != 0.0 && (!(outcome.price?.isHidden ?: true))


fun findPushedOutcome(eventCoupon: EventLevelCouponModel, pushMarket: PushGatewayMarketModel): OutcomeBaseModel? {
    return eventCoupon.markets?.firstOrNull {market ->
        market?.marketId == pushMarket.marketId
    }?.let {
        // This search runs only once the pushed market id exists in the coupon, but it scans the
        // outcomes of every row; each row payload is cast to PayloadOutcomesModel.
        eventCoupon.piuGroup?.payload?.rows
                ?.flatMap {
                    (it.payload as PayloadOutcomesModel).outcomes
                }
                ?.firstOrNull {
                    it?.id == pushMarket.outcomeId
                }
    }
}

/**
 * A null market gives false.
 */
fun MarketResultModel?.isMarketSettled() = (this?.status == 2)

fun MarketResultModel?.isMarketWithId(id: Long): Boolean {
    return this?.marketId == id
}
