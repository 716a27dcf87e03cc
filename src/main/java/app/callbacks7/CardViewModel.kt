/*
 * Loads the portal cards once, when the view model is created, and publishes a UI state holding
 * the card that matches the requested safer-gambling card. The init coroutine asks the use case's
 * repository for every card and then replaces the initial loading state with either the found card
 * or an error flag. Both outcomes write the state through a compareAndSet retry loop, and `state`
 * is the same flow object as `mutableState`.
 */
package app.callbacks7

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.limits3.PortalCardUseCase
import app.result.ApiResult2
import app.content.model.PortalCard
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CardViewModel(val getPortalCard: PortalCardUseCase, val obreVoCard: SaferGamblingCard): ViewModel() {

    data class UiState(val isLoading: Boolean, val isError: Boolean, val model: PortalCard?)

    /**
     * Starts in loading with no error and no card, which is what observers see until the fetch
     * returns.
     */
    val mutableState = MutableStateFlow(UiState(true, false, null))

    val state: MutableStateFlow<UiState> = mutableState

    init {
        viewModelScope.launch {
                    val cards = getPortalCard.repository.getPortalCards()
                    when(cards) {
                        is ApiResult2.Success -> {
                            val cardList = cards.value as List<PortalCard>
                            // Rereads the state and retries if another writer changed it between
                            // the read and the compareAndSet, so no concurrent update is
                            // overwritten by a stale value.
                            do {
                                val prev = state.value
                                // The card matches on either of the two identifiers of the requested card
                                val card = cardList.find { obreVoCard.cardId == it.name || obreVoCard.alternativeCardId == it.name }
                                // The error flag is true only when neither identifier of the
                                // requested card matches any card name; the list is still
                                // considered loaded.
                                val isError = if (card == null) true else false
                            } while (!mutableState.compareAndSet(prev, UiState(false, isError, card)))
                        }
                        is ApiResult2.Failure -> {
                            // On failure the loading flag clears and the error flag is set, while
                            // any model already held is kept.
                            do {
                                val prev = state.value
                            } while (!mutableState.compareAndSet(prev, UiState(false, true, prev.model)))
                        }
                    }
                }
    }

    /**
     * Creates a view model bound to one card, which fixes the two names searched for in the list.
     */
    interface CardViewModelFactory {
        fun create(card: SaferGamblingCard): CardViewModel
    }
}
