/*
 * Holds the offer list screen's state and turns user actions into loads and navigation. onRefresh
 * builds a flow from argsState and collects it into listState, which is exposed read-only as
 * state. Filter picks write argsState, while card and banner taps go straight to the navigator.
 */
package offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashier2.BannerDestinationNavigator
import app.cashier2.BannerDestinationNavigator.OfferDestination
import app.offers.state.NavTarget
import com.evdavio.feature.offers.data.model.Offer
import com.evdavio.feature.offers.data.model.OfferFilter
import app.offers.state.OfferListArguments
import app.offers.state.OfferListViewState
import com.evdavio.core.api.ApiStatusException
import crashreporting.logNonFatal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import offers.OutcomeFlowFactory
import java.net.UnknownHostException

class OfferListViewModel(
    args: OfferListArguments,
    val navigator: BannerDestinationNavigator,
    val getOfferList: OutcomeFlowFactory
) : ViewModel() {
    /**
     * The running refresh collection, kept so the next refresh can cancel it; null before the
     * first refresh.
     */
    var refreshJob: Job? = null
    /**
     * Current filter key, seeded from the arguments and written by FilterSelectedLambda; create
     * receives the flow itself, not its current value.
     */
    val argsState = MutableStateFlow(args.filter)
    val listState = MutableStateFlow(OfferListViewState())
    val state = listState.asStateFlow()

    fun onRefresh() {
        // Cancelling first leaves one collection writing to listState, so two refreshes cannot
        // interleave their emissions.
        refreshJob?.cancel()

        refreshJob = viewModelScope.launch {

            listState.update {
                it.copy(
                    isLoading = true
                )
            }

            // catch ends the flow after the first error, leaving isLoading false plus at most one
            // error flag until onRefresh runs again.
            getOfferList
                .create(argsState)
                .catch { e ->
                    listState.update {it.copy(
                        isLoading = false
                    )}
                    // Only host-lookup failures and API status errors raise a flag; any other
                    // error is logged and reported instead.
                    when (e) {
                        is UnknownHostException -> {
                            listState.update {it.copy(
                                isNetworkError = true
                            )}
                        }
                        is ApiStatusException -> {
                            listState.update {it.copy(
                                isApiError = true
                            )}
                        }
                        else -> {
                            Logger.e(e)
                            logNonFatal(e.message ?: "", e)
                        }
                    }

                }
                .map {
                    // Each result builds a fresh state, so every field other than content takes
                    // its default rather than being copied from the loading state.
                    OfferListViewState(content = it)
                }
                .collectLatest(listState::emit)
        }
    }

    /** A filter chip: the running collection follows the new filter key. */
    fun onFilterSelected(filter: OfferFilter) {
        // Launched because FilterSelectedLambda is declared suspend, though it only sets
        // argsState.value.
        viewModelScope.launch { FilterSelectedLambda(this@OfferListViewModel, filter) }
    }

    /** An offer card opens the offer's details by its slug. */
    fun onOfferSelected(offer: Offer) = navigator.navigate(OfferDestination.OfferDetails(offer.slug))

    /** The list's own targets: the wallet, sign-in, or a banner's call to action. */
    fun onBannerSelected(target: NavTarget) = navigator.navigate(
        when (target) {
            // The when has no else branch, so a new NavTarget case would need its own destination
            // here.
            NavTarget.Wallet -> OfferDestination.Wallet
            NavTarget.LogIn -> OfferDestination.UserSignIn
            is NavTarget.SliderItem -> OfferDestination.Banner(target.value)
        }
    )

    interface OfferListViewModelFactory {
        fun create(args: OfferListArguments): OfferListViewModel
    }
}
