/*
 * Welcome offer list state: content, load and error flags, a self-close flag and an optional
 * opt-in error message.
 */
package app.offers.state

import offers2.WelcomeOfferList

data class WelcomeOfferListViewState(
    val content: WelcomeOfferList? = null,
    val isLoading: Boolean = false,
    val isNetworkError: Boolean = false, // network error
    val isApiError: Boolean = false,
    val isCloseSelf: Boolean = false,
    val optInErrorMessage: String? = null
)
