/*
 * Wraps an outcome with an enhanced fractional price and optional stake limits, and converts
 * between this and the plain outcome model in both directions. createFromBaseOutcome builds an
 * enhanced copy from a base outcome plus the stake limits and enhanced odds, then sets two mutable
 * properties after construction. createBaseOutcome drops the enhancement again, copying the
 * constructor fields plus a wider set of mutable properties. The two conversions copy different
 * property sets: createFromBaseOutcome carries over only subtitles and marketplace terms beyond
 * the constructor arguments.
 */
package com.evdavio.apiclient.data.models.sports

/**
 * Stake limits are nullable, and the parameter order puts maxStake before minStake, so positional
 * callers must keep that order.
 */
class BridaTorEnhancedOutcomeModel(val fractionalEnhancedOdds: String = "",
                                      val maxStake: Double? = null,
                                      val minStake: Double? = null,
                                      id: Long,
                                      sportDescription: String? = "",
                                      eventDescription: String,
                                      decimalValue: Double,
                                      displayValue: String?,
                                      shortDescription: String? = "",
                                      jalveDorTitle: String? = "",
                                      timeformData: OutcomeTimeformData? = null,
                                      horseNumber: Int? = null,
                                      draw: Int? = null
) :
        BridaTorOutcomeModel(id, sportDescription, eventDescription, decimalValue, displayValue, shortDescription,
                jalveDorTitle, timeformData, horseNumber, draw) {

    companion object {
        /**
         * Builds an enhanced copy of a plain outcome; the positional constructor call below passes
         * maxStake before minStake to match the constructor.
         */
        fun createFromBaseOutcome(outcome: BridaTorOutcomeModel,
                                  minStake: Double,
                                  maxStake: Double,
                                  fractionalEnhancedOdds: String): BridaTorEnhancedOutcomeModel {
            return BridaTorEnhancedOutcomeModel(
                    fractionalEnhancedOdds,
                    maxStake,
                    minStake,
                    outcome.id,
                    outcome.sportDescription,
                    outcome.eventDescription,
                    outcome.decimalValue,
                    outcome.displayValue,
                    outcome.shortDescription,
                    outcome.jalveDorTitle,
                    outcome.timeformData,
                    outcome.horseNumber,
                    outcome.draw).apply {
                // These are set after construction because they are not constructor parameters;
                // other mutable properties of the source outcome are not copied here.
                this.subtitles = outcome.subtitles
                this.marketPlaceTermsDescription = outcome.marketPlaceTermsDescription
            }
        }
    }

    /**
     * Returns a new plain outcome, dropping the enhanced odds and stake limits.
     */
    fun createBaseOutcome(): BridaTorOutcomeModel {
        return BridaTorOutcomeModel(
                id,
                sportDescription,
                eventDescription,
                decimalValue,
                displayValue,
                shortDescription,
                jalveDorTitle,
                timeformData,
                horseNumber,
                draw).apply {
            // The qualified this is needed because inside apply an unqualified name resolves to
            // the new object, so each assignment would copy a property onto itself.
            jalvedorSubtitles = this@BridaTorEnhancedOutcomeModel.jalvedorSubtitles
            price = this@BridaTorEnhancedOutcomeModel.price
            title = this@BridaTorEnhancedOutcomeModel.title
            subtitles = this@BridaTorEnhancedOutcomeModel.subtitles
            marketPlaceTermsDescription = this@BridaTorEnhancedOutcomeModel.marketPlaceTermsDescription
            isEachWayAvailable = this@BridaTorEnhancedOutcomeModel.isEachWayAvailable
            priceHistory = this@BridaTorEnhancedOutcomeModel.priceHistory
        }
    }
}
