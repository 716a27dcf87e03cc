package offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashier2.AccountDestinationNavigator
import app.offers.state.OfferDetailsArguments
import app.offers.state.OfferDetailsViewState
import com.evdavio.feature.offers.data.model.OfferDetailsUpdate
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

  private var refreshJob: Job? = null

  private val mutableState = MutableStateFlow(OfferDetailsViewState())
  val state = mutableState.asStateFlow()

  fun onRefresh() {
    // Cancelling the earlier job stops its collection, so two loads never update state at once.
    refreshJob?.cancel()
    refreshJob = viewModelScope.launch {
      mutableState.update { it.copy(isLoading = true) }

      // Any emission, success or failure, clears isLoading. If the flow completes without
      // emitting, isLoading stays true.
      flowOfferDetails.optIn(args.offerSlug, args.offerId, args.isWelcomeOffer)
        .onEach { mutableState.update { it.copy(isLoading = false) } }
        .collectLatest(::onOfferDetailsUpdate)
    }
  }

  private fun onOfferDetailsUpdate(update: OfferDetailsUpdate) {
    when (update) {
      is OfferDetailsUpdate.Success -> {
        // Success clears both error flags and replaces the content.
        mutableState.update {
          it.copy(
            isNetworkError = false,
            isOfferNotFoundError = false,
            content = update.details
          )
        }
      }

      is OfferDetailsUpdate.UnexpectedFailure -> {
        // Content and the other error flag are kept, so earlier details remain in state alongside
        // the error.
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
   * Takes only the arguments. The remaining constructor dependencies come from the implementation.
   */
  interface OfferDetailsViewModelFactory {
    fun create(args: OfferDetailsArguments): OfferDetailsViewModel
  }
}
