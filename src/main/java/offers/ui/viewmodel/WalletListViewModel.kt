/*
 * Loads the wallet list for one game into walletState, which is exposed read-only as state, and
 * turns the screen's two buttons into sticky bus messages. onRefresh submits the arguments' wallet
 * reference, game id and game name, then writes either the content or one error flag. arguments is
 * a var, so each refresh uses whatever arguments it holds at that moment.
 */
package offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offers.state.WalletListArguments
import app.offers.state.WalletListViewState
import com.evdavio.core.api.ApiStatusException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.offers.data.exception.DefaultWalletNotFoundException
import crashreporting.logNonFatal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import offers.OfferSubmitter
import app.parcel2.CallToActionHolder
import casino.NamedIdPair
import com.evdavio.core.navigation.model.OffersCta
import java.net.UnknownHostException

class WalletListViewModel(
    var arguments: WalletListArguments,
    val bus: Bus,
    val getWalletList: OfferSubmitter
) : ViewModel() {
    val walletState = MutableStateFlow(WalletListViewState())
    val state = walletState.asStateFlow()

    fun onRefresh() {
        // Each call starts its own coroutine; loading is set by copy, so shown content stays until
        // the result arrives.
        viewModelScope.launch {
            walletState.update{it.copy(
                isLoading = true
            )}
            getWalletList
                .submit(
                    wallets = arguments.defaultWalletReference,
                    offerReference = arguments.gameId,
                    offerTitle = arguments.gameName
                )
                .onSuccess {
                    // Success replaces the whole state, so every field but content returns to its
                    // WalletListViewState default, error flags included.
                    walletState.value = WalletListViewState(content = it)
                }.onFailure { e ->
                    walletState.update{it.copy(
                        isLoading = false
                    )}
                    // Each known exception type sets its own flag, and only the first matching
                    // branch applies.
                    when (e) {
                        is ApiStatusException -> {
                            walletState.update{it.copy(
                                isApiError = true
                            )}
                        }
                        is UnknownHostException -> {
                            walletState.update{it.copy(
                                isNetworkError = true
                            )}
                        }
                        is DefaultWalletNotFoundException -> {
                            walletState.update{it.copy(
                                isDefaultWalletNotFoundError = true
                            )}
                        }
                        else -> {
                            // Any other failure sets no flag, so the screen only leaves loading;
                            // the error is logged and reported as non-fatal with its throwable.
                            Logger.e(e)
                            logNonFatal(e.message ?: "", e)
                        }
                    }
                }
        }
    }

    /** Opens the game that the wallet list was opened from (handled by the navigation manager). */
    fun onBackToPlay() {
        // Built from the same game id and name that onRefresh submits.
        bus.postSticky(NamedIdPair(arguments.gameId, 0L, arguments.gameName))
    }

    /** Opens the offers' wallet page, as the banner's wallet destination does. */
    fun onNavigateToAllWallets() {
        bus.postSticky(CallToActionHolder(OffersCta.NavigateToOfferDetail()))
    }

    /**
     * Creates a model for the given arguments, which the var can still replace later.
     */
    interface WalletListViewModelFactory {
        fun create(arguments: WalletListArguments): WalletListViewModel
    }
}
