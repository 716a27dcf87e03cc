/*
 * Offer list screen state: loaded content plus loading, network-error and API-error flags.
 */
package app.offers.state

import offers2.OfferList

data class OfferListViewState(
    val content: OfferList? = null,
    val isLoading: Boolean = false,
    val isNetworkError: Boolean = false, // network error
    val isApiError: Boolean = false
)
