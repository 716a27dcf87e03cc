/*
 * Closed set of price events; UpdatePrice names the outcome to reprice.
 */
package app.pricing.events

sealed class PriceEvent {
    data class UpdatePrice(
        val outcomeId: Long
    ) : PriceEvent()
}
