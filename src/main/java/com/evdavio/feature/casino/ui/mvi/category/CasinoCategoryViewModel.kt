/*
 * Drives the category screen's state: intents pushed into a relay become actions, pass through the
 * processor holder's transformer, and are folded by a shared reducer into view states, starting
 * from idle. Companion helpers build error states and set favourite flags inside component rows,
 * and clearing releases the holder's resources.
 */
package com.evdavio.feature.casino.ui.mvi.category

import casino.base.BaseViewModel
import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.core.api.models.NetworkConnectionException
import app.core.factory.Logger2 as Logger
import relay.ActionRelay
import app.casino.rows3.ComponentRow
import app.casino.state.CasinoCategoryReducer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CasinoCategoryViewModel @Inject constructor(
    private val actionProcessorHolder: CasinoCategoryActionProcessorHolder
) : BaseViewModel<CasinoCategoryIntent, CasinoCategoryViewState>() {
    private val intents: ActionRelay<CasinoCategoryIntent> = ActionRelay.create()

    /**
     * autoConnect(0) connects as soon as the view model is built, so intents are processed before
     * any view subscribes; replay(1) gives each new subscriber the latest state, and
     * distinctUntilChanged drops repeated equal states.
     */
    val states = this.intents.map { intent ->
        when (intent) {
            is CasinoCategoryIntent.InitialIntent -> CasinoCategoryAction.LoadGamesAction(
                intent.lobbySlug,
                intent.categoryUrl,
                emptyList()
            )
            is CasinoCategoryIntent.RefreshGamesIntent -> CasinoCategoryAction.LoadGamesAction(
                intent.lobbySlug,
                intent.categoryUrl,
                intent.suppliers
            )
            is CasinoCategoryIntent.FavouriteSwitchIntent -> CasinoCategoryAction.FavouriteSwitchAction(
                intent.gameId,
                intent.isFavourite
            )
        }
    }.compose(this.actionProcessorHolder.actionProcessor)
        .scan(CasinoCategoryViewState.idle() as CasinoCategoryViewState, BiFunction<CasinoCategoryViewState, CasinoCategoryResult, CasinoCategoryViewState> { state, result -> reducer.apply(state, result) as CasinoCategoryViewState })
        .distinctUntilChanged()
        .replay(1)
        .autoConnect(0)

    /** Feeds the screen's intents into the state chain. */
    fun processIntents(intents: io.reactivex.rxjava3.core.Observable<out CasinoCategoryIntent>) {
        // Every intent from the given stream goes into the relay, so all sources share one state
        // chain.
        intents.subscribe { this.intents.offer(it) }
    }

    /** Loads the category again, with no suppliers selected. */
    fun reload(lobbySlug: String, categoryUrl: String) {
        intents.offer(CasinoCategoryIntent.RefreshGamesIntent(lobbySlug, categoryUrl, emptyList()))
    }

    override fun onCleared() {

        // Each use case's locationService is disposed before the holder's shared disposables and
        // the base cleanup.
        for (useCase in this.actionProcessorHolder.useCases) {
            useCase.locationService.dispose()
        }
        this.actionProcessorHolder.disposables.dispose()
        super.onCleared()
    }

    companion object {
        private val reducer = CasinoCategoryReducer(6)

        /**
         * Network errors use their custom message and others their own message, each falling back
         * to an empty string; the returned state clears components and hides loading.
         */
        fun processError(e: Throwable, state: CasinoCategoryViewState): CasinoCategoryViewState {
            Logger.log(e, "Exception: ")
            val errorMessage = if (e is NetworkConnectionException) {
                e.customErrorMessage ?: ""
            } else {
                e.message ?: ""
            }
            return state.copy(
                components = emptyList(),
                errorMessage = errorMessage,
                showError = true,
                showLoading = false
            )
        }

        /**
         * Changes the rows in place and returns the same list: matching games get the new flag,
         * and favourites rows drop games not flagged true, so unfavouriting game 7 removes it
         * there while other rows keep it flagged false.
         */
        fun updateComponents(
            gameId: Long,
            isFavourite: Boolean,
            components: List<ComponentRow>
        ): List<ComponentRow> {
            for (row in components) {
                for (item in row.games) {
                    if (item.game.id == gameId) {
                        item.game.isFavourite = isFavourite
                    }
                }
                // The favourites component only keeps games that are still marked as favourite
                if (row.component.type == ComponentType.CASINO_FAVOURITES_COMPONENT) {
                    row.games = row.games.filter { it.game.isFavourite == true }
                }
            }
            return components
        }
    }
}
