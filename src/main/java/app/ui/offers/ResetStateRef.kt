/*
 * A no-argument callback that clears the loading flag, both error flags, the close flag and the
 * opt-in error message in one update, leaving every other state field unchanged.
 */
package app.ui.offers

import kotlinx.coroutines.flow.update
import offers.ui.viewmodel.WelcomeOfferListViewModel

internal class ResetStateRef(private val receiver: WelcomeOfferListViewModel) : () -> Unit {
    override fun invoke() {
        receiver.mutableState.update { state ->
            state.copy(
                isLoading = false,
                isNetworkError = false,
                isApiError = false,
                isCloseSelf = false,
                optInErrorMessage = null,
            )
        }
    }
}
