/*
 * Refreshes a WelcomeOfferListViewModel when invoked by launching its onRefresh in the view
 * model's own scope, so the work is cancelled once the view model is cleared.
 */
package app.ui.offers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import offers.ui.viewmodel.WelcomeOfferListViewModel

class LaunchInScopeReference(
    private val receiver: WelcomeOfferListViewModel
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = receiver
        val viewModelScope = viewModel.viewModelScope
        viewModelScope.launch { viewModel.onRefresh() }
    }
}
