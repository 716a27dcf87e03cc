/*
 * Models a market outcome that carries enhanced fractional odds and optional minimum and maximum
 * stakes. The companion factory builds one from a normal outcome by keeping that outcome as
 * parentModel and copying its identity, description, pricing and market fields onto the new
 * instance. Because it extends MarketOutcomeModel, the result can be used anywhere a plain outcome
 * is expected.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

class EnhancedMarketOutcomeModel(
    val parentModel: MarketOutcomeModel,
    var fractionalEnhancedOdds:String = "",
    var maxStake:Double? = null,
    var minStake:Double? = null
): MarketOutcomeModel() {

    companion object {
        /**
         * Any inherited property not assigned here keeps the default from MarketOutcomeModel's
         * no-argument constructor. The enhanced odds and stake fields start empty or null, so the
         * caller has to set them.
         */
        fun createFromNormalOutcome(outcome: MarketOutcomeModel): EnhancedMarketOutcomeModel {
            val enhancedOutcome = EnhancedMarketOutcomeModel(outcome)
            enhancedOutcome.id = outcome.id
            enhancedOutcome.jalveDorTitle = outcome.jalveDorTitle
            enhancedOutcome.shortDescription = outcome.shortDescription
            enhancedOutcome.ordinalPosition = outcome.ordinalPosition
            enhancedOutcome.rcNum = outcome.rcNum
            enhancedOutcome.isWdrn = outcome.isWdrn
            enhancedOutcome.opId = outcome.opId
            enhancedOutcome.extra1 = outcome.extra1
            enhancedOutcome.extra2 = outcome.extra2
            enhancedOutcome.wasPrice = outcome.wasPrice
            enhancedOutcome.price = outcome.price
            enhancedOutcome.formattedWasPrice = outcome.formattedWasPrice
            enhancedOutcome.decimalValue = outcome.decimalValue
            enhancedOutcome.displayValue = outcome.displayValue
            enhancedOutcome.priceId = outcome.priceId
            enhancedOutcome.marketId = outcome.marketId
            enhancedOutcome.legDescriptions = outcome.legDescriptions
            return enhancedOutcome
        }
    }
}
