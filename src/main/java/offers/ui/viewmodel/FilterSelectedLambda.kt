/*
 * Points the offer list's filter state at the chosen filter's key.
 */
package offers.ui.viewmodel

import com.evdavio.feature.offers.data.model.OfferFilter

suspend fun FilterSelectedLambda(viewModel: OfferListViewModel, filter: OfferFilter) {
    viewModel.argsState.value = filter.key
}
