/*
 * Holds the welcome offer list screen state and runs its two actions, refreshing the list and
 * opting into an offer. Each action runs in viewModelScope, sets isLoading, awaits its use case,
 * then writes the outcome into mutableState, which the UI reads through the read-only state.
 * Failures show up as the isNetworkError or isApiError flags rather than being thrown.
 */
package offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.cashier2.CashierDestinationNavigator
import app.offers.state.WelcomeOfferListViewState
import com.evdavio.core.api.ApiStatusException
import com.evdavio.feature.offers.data.model.Offer
import com.evdavio.feature.offers.data.model.OptInResult
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import offers.OfferDetailsLoader
import offers.Refresher
import offers2.WelcomeOfferList
import timber.log.Timber

class WelcomeOfferListViewModel @Inject constructor(
    private val getWelcomeOfferList: Refresher<WelcomeOfferList>,
    private val optInOffer: OfferDetailsLoader,
    val navigator: CashierDestinationNavigator,
) : ViewModel() {
    val mutableState = MutableStateFlow(WelcomeOfferListViewState())
    val state: StateFlow<WelcomeOfferListViewState> = mutableState.asStateFlow()

    fun onRefresh() {
        viewModelScope.launch {
            mutableState.update {
                it.copy(isLoading = true)
            }
            val result = getWelcomeOfferList.refresh()
            // On success the state is replaced outright rather than copied, so every other field,
            // including error flags left by an earlier failure, goes back to its
            // WelcomeOfferListViewState default.
            result.fold(
                onSuccess = { content ->
                    mutableState.value = WelcomeOfferListViewState(content = content)
                },
                onFailure = { t ->
                    mutableState.update {
                        // Loading is cleared before the error is sorted: only UnknownHostException
                        // sets isNetworkError, while ApiStatusException and any other throwable
                        // set isApiError.
                        it.copy(isLoading = false)
                    }
                    when (t) {
                        is UnknownHostException -> mutableState.update { it.copy(isNetworkError = true) }
                        is ApiStatusException -> mutableState.update { it.copy(isApiError = true) }
                        else -> {
                            // Only unexpected throwables are logged and reported as non-fatal, and
                            // a null message is sent as an empty string.
                            Timber.e(t)
                            AnalyticsEvents.logNonFatal(t.message.orEmpty(), t)
                            mutableState.update { it.copy(isApiError = true) }
                        }
                    }
                }
            )
        }
    }

    fun onOfferOptIn(offer: Offer) {
        viewModelScope.launch {
            mutableState.update { oldState ->
                oldState.copy(isLoading = true)
            }
            val result = optInOffer.load(offerId = offer.id, offerCode = offer.bonusCode, true)
            // Loading is cleared before the result is checked, so it ends false for every outcome,
            // including null.
            mutableState.update { oldState ->
                oldState.copy(isLoading = false)
            }
            // A null result counts as a network error, while CannotParticipate puts its message
            // into the state instead of setting a flag.
            when (result) {
                null -> mutableState.update { oldState ->
                    oldState.copy(isNetworkError = true)
                }

                is OptInResult.UnexpectedError -> mutableState.update { oldState ->
                    oldState.copy(isApiError = true)
                }

                is OptInResult.Success -> {
                    // The screen is marked to close before the navigator moves to the deposit
                    // destination.
                    mutableState.update { oldState ->
                        oldState.copy(isCloseSelf = true)
                    }
                    navigator.navigate(CashierDestinationNavigator.Destination.Deposit)
                }

                is OptInResult.CannotParticipate -> mutableState.update { oldState ->
                    oldState.copy(optInErrorMessage = result.message)
                }
            }
        }
    }
}
