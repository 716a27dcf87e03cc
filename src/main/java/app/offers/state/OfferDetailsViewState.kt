/*
 * Holds one snapshot of the offer details screen as separate flags. Nothing here stops several
 * flags, such as loading and an error, from being true at once.
 */
package app.offers.state

import com.evdavio.feature.offers.data.model.OfferDetails

data class OfferDetailsViewState(
    val content: OfferDetails? = null,
    val isCloseSelf: Boolean = false,
    val isLoading: Boolean = false,
    val isOfferNotFoundError: Boolean = false,
    val isNetworkError: Boolean = false,
    val optInErrorMessage: String? = null,
    val shouldNavigateBack: Boolean = false,
    val showOptInConformationDialog: Boolean = false
)
