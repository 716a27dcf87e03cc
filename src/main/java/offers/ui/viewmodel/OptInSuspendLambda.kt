/*
 * Runs an offer opt-in for the details screen and writes the outcome into its state. Loading is
 * shown around the call, then one flag or message is set according to the result.
 */
package offers.ui.viewmodel

import app.cashier2.AccountDestinationNavigator
import com.evdavio.feature.offers.data.model.OfferDetails
import com.evdavio.feature.offers.data.model.OptInResult
import kotlinx.coroutines.flow.update

suspend fun OptInSuspendLambda(viewModel: OfferDetailsViewModel, details: OfferDetails) {
    viewModel.mutableState.update {
        it.copy(
            isLoading = true
        )
    }
    val optIn = viewModel.offerOptIn.optIn(
        offerId = details.id,
        bonusCode = details.bonusCode,
        indirectOfferOptIn = viewModel.args.indirectOfferOptIn
    )
    // Loading is cleared before the branches, so every result ends with isLoading false.
    viewModel.mutableState.update {
        it.copy(
            isLoading = false
        )
    }
    // A null result counts as a network failure; results other than Success and CannotParticipate
    // change nothing beyond loading.
    if (optIn == null) {
        viewModel.mutableState.update {
            it.copy(
                isNetworkError = true
            )
        }
    } else if (optIn is OptInResult.Success) {
        // An indirect opt-in marks the screen to close and has the navigator close it; a direct
        // one only flags success.
        if (viewModel.args.indirectOfferOptIn) {
            viewModel.mutableState.update {
                it.copy(
                    isCloseSelf = true
                )
            }
            viewModel.navigator.navigate(AccountDestinationNavigator.AccountDestination.OfferNavigationAction.Close)
        } else {
            viewModel.mutableState.update {
                it.copy(
                    isOptInSuccessful = true
                )
            }
        }
    } else if (optIn is OptInResult.CannotParticipate) {
        viewModel.mutableState.update {
            it.copy(
                optInErrorMessage = optIn.message
            )
        }
    }
}
