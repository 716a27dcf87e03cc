/*
 * Fetches the page URL for a game and keeps RenmerelUiState in a StateFlow that the screen
 * renders. The WebView's load events then move the flags along. Page actions are turned into CTAs
 * and passed to the CTA registry. A refresh signal reloads the current game once one has been set.
 */
package app.ui.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.domain.AccountManagerHolder
import app.account.domain.RenmerelRepositoryHolder
import app.cta3.OutcomesAction
import com.evdavio.core.navigation.model.CashierCta
import cta.CtaProcessorRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

class RenmerelViewModel @Inject constructor(
    refreshGameUseCase: AccountManagerHolder,
    private val getRenmerelGameUrlUseCase: RenmerelRepositoryHolder,
    private val ctaNavigator: CtaProcessorRegistry,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(RenmerelUiState())
    val uiState: StateFlow<RenmerelUiState> = mutableUiState

    private var loadJob: Job? = null

    init {
        // Reloads the current game whenever the use case signals a refresh
        refreshGameUseCase()
            .onEach {
                // Reloads only once loadGame has stored a game id; loadGame() with no argument
                // reuses that id.
                if (uiState.value.gameId.isNotBlank()) {
                    loadGame()
                }
            }
            .launchIn(viewModelScope)
    }

    fun loadGame(gameId: String? = null) {
        // Cancelling the previous fetch stops an older, slower response from overwriting a newer
        // game's state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    gameId = gameId ?: it.gameId,
                    renmerelLink = "",
                    error = false,
                    loading = true
                )
            }
            // Reads gameId after the update above, so it is the new id or, when none was passed,
            // the previous one.
            val url = getRenmerelGameUrlUseCase.repository.fetchRenmerelGameUrl(uiState.value.gameId) ?: ""
            // Drops the result if this job was cancelled while the fetch was running.
            ensureActive()
            mutableUiState.update {
                // A blank or null URL ends in error; otherwise loading stays true until the page
                // reports PAGE_FINISHED and showLoaded clears it.
                it.copy(
                    error = url.isBlank(),
                    loading = url.isNotBlank(),
                    renmerelLink = url
                )
            }
        }
    }

    /** The page has started loading. */
    fun showLoading() = mutableUiState.update { it.copy(loading = true, error = false) }

    /** The page has finished loading and is shown. */
    fun showLoaded() = mutableUiState.update { it.copy(loading = false) }

    /** The page failed to load. */
    fun showError() = mutableUiState.update { it.copy(loading = false, error = true) }

    /** Outcomes picked in the page go to the jalvedor. */
    fun addToJalvedor(outcomeIds: List<Long>) =
        ctaNavigator.processCta(OutcomesAction.OutcomeIdsHolder().apply { this.outcomeIds.addAll(outcomeIds) })

    /** The page asks the user to sign in. */
    fun login() = ctaNavigator.processCta(CashierCta.SignInCta())
}
