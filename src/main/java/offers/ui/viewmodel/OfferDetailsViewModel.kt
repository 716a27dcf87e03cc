/*
 * Loads one offer's details and handles opting in to it. onRefresh collects updates from
 * flowOfferDetails.optIn; each update clears loading and either sets content or raises an error
 * flag. An opt-in step calls offerOptIn.load with the loaded content's id and bonus code and sets
 * a dialog or error field from the result. Closing the confirmation dialog refreshes again, and
 * model steps and the all-offers request navigate away.
 */
package offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashier2.AccountDestinationNavigator
import app.offers.state.OfferDetailsArguments
import app.offers.state.OfferDetailsViewState
import com.evdavio.feature.offers.data.model.OfferDetails
import com.evdavio.feature.offers.data.model.OfferDetailsUpdate
import com.evdavio.feature.offers.data.model.OptInResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import offers.OfferDetailsLoader
import offers.OfferOptInRepository

class OfferDetailsViewModel(
  private val args: OfferDetailsArguments,
  private val navigator: AccountDestinationNavigator,
  private val flowOfferDetails: OfferOptInRepository,
  private val offerOptIn: OfferDetailsLoader,
) : ViewModel() {

  /**
   * Kept so a new refresh cancels the running one, which stops two streams from writing state at
   * once.
   */
  private var refreshJob: Job? = null

  private val mutableState = MutableStateFlow(OfferDetailsViewState())
  val state = mutableState.asStateFlow()

  fun onRefresh() {
    refreshJob?.cancel()
    refreshJob = viewModelScope.launch {
      // Loading ends with the first emitted update, not when the stream completes.
      mutableState.update { it.copy(isLoading = true) }

      flowOfferDetails.optIn(args.offerSlug, args.offerId, args.isWelcomeOffer)
        .onEach { mutableState.update { it.copy(isLoading = false) } }
        .collectLatest(::onOfferDetailsUpdate)
    }
  }

  /**
   * A step's button: an opt-in step opts the customer in to this offer with its bonus code; a model
   * step follows its call to action.
   */
  fun onCta(cta: OfferDetails.Step.Cta) {
    when (cta) {
      OfferDetails.Step.Cta.OptIn -> viewModelScope.launch {
        // Without loaded content there is no id or bonus code to send, so the tap does nothing.
        val details = state.value.content ?: return@launch
        mutableState.update { it.copy(isLoading = true) }
        val result = offerOptIn.load(details.id, details.bonusCode, true)
        mutableState.update { it.copy(isLoading = false) }
        // No answer shows the network error; a refusal shows its message in the error dialog.
        when (result) {
          null, OptInResult.UnexpectedError -> mutableState.update { it.copy(isNetworkError = true) }
          OptInResult.Success -> mutableState.update { it.copy(showOptInConformationDialog = true) }
          is OptInResult.CannotParticipate -> mutableState.update { it.copy(optInErrorMessage = result.message.orEmpty()) }
        }
      }
      is OfferDetails.Step.Cta.Model -> navigator.navigate(AccountDestinationNavigator.AccountDestination.Dynamic(cta.offerId, cta.model))
    }
  }

  /** Leaves an offer that cannot be shown for the list of all offers. */
  fun onRequestAllOffers() {
    navigator.navigate(AccountDestinationNavigator.AccountDestination.OffersList)
  }

  fun onOfferOptInErrorDialogDismiss() {
    // Clearing the message undoes what a CannotParticipate result set.
    mutableState.update { it.copy(optInErrorMessage = null) }
  }

  /** After a successful opt-in the details are loaded again, so the steps show their new state. */
  fun onOfferOptInConfirmationDialogClose() {
    mutableState.update { it.copy(showOptInConformationDialog = false) }
    onRefresh()
  }

  private fun onOfferDetailsUpdate(update: OfferDetailsUpdate) {
    when (update) {
      is OfferDetailsUpdate.Success -> {
        // Success clears both error flags; the failure branches below set only their own flag and
        // keep any earlier content.
        mutableState.update {
          it.copy(
            isNetworkError = false,
            isOfferNotFoundError = false,
            content = update.details
          )
        }
      }

      is OfferDetailsUpdate.UnexpectedFailure -> {
        mutableState.update {
          it.copy(
            isNetworkError = true,
          )
        }
      }

      is OfferDetailsUpdate.AccessFailure -> {
        mutableState.update {
          it.copy(
            isOfferNotFoundError = true,
          )
        }
      }
    }
  }

  /**
   * Builds a view model for one offer's arguments; the implementation must supply the navigator,
   * repository and loader.
   */
  interface OfferDetailsViewModelFactory {
    fun create(args: OfferDetailsArguments): OfferDetailsViewModel
  }
}
