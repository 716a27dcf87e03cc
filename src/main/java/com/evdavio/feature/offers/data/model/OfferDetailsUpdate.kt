/*
 * Outcome of an offer-details load: the loaded details, an access failure, or an unexpected
 * failure.
 */
package com.evdavio.feature.offers.data.model

sealed class OfferDetailsUpdate {
    data object AccessFailure : OfferDetailsUpdate()
    data object UnexpectedFailure : OfferDetailsUpdate()
    data class Success(val details: OfferDetails) : OfferDetailsUpdate()
}
