/*
 * Turns casino home intents into view states. Intents pushed into the intents subject are
 * transformed, mapped to actions, run through the injected processor's lobbyLocationHandler, and
 * folded by the reducer into one CasinoHomeViewState. The resulting stream is connected at
 * construction and replays its latest state, so a view that subscribes later still gets the
 * current screen state. bindIntents attaches the view's intent stream, and the companion holds
 * helpers for category lists and errors.
 */
package com.evdavio.feature.casino.ui.mvi.home

import timber.log.Timber
import app.binding4.CasinoActionFunction
import app.callbacks.BundleAndParsingHelper
import app.callbacks5.FunctionAdapter
import app.casino2.CategoryPresenterModel
import app.ui.adapters.MultiAdapter
import casino.base.BaseViewModel
import com.evdavio.core.api.models.NetworkConnectionException
import javax.inject.Inject
import com.evdavio.feature.casino.ui.mvi.home.HomeAction as CasinoHomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent as CasinoHomeIntent
import com.evdavio.feature.casino.ui.mvi.home.HomeResult as CasinoHomeResult

class CasinoHomeViewModel @Inject constructor(actionProcessorHolder: HomeViewModel) : BaseViewModel<CasinoHomeIntent?, CasinoHomeViewState?>() {
    val intents: io.reactivex.subjects.PublishSubject<CasinoHomeIntent?> = io.reactivex.subjects.PublishSubject.create()
    val viewStates: io.reactivex.Observable<CasinoHomeViewState?>

    companion object {
        val reducer = MultiAdapter(9)

        // Appends the favourites category unless it is already present
        fun processCategories(list: List<CategoryPresenterModel>): List<CategoryPresenterModel> {
            // For example, a list of slots and live gains a trailing favorites placeholder built
            // with id -1, while a list that already has a favorites url is returned unchanged.
            if (list.any { it.url == "favorites" }) {
                return list
            }
            return list + listOf(CategoryPresenterModel(-1L, "", "favorites", emptyList()))
        }

        fun processError(e: Throwable, state: CasinoHomeViewState): CasinoHomeViewState {
            Timber.e(e, "Exception: ")
            // A network failure shows its custom message and any other error shows its message; a
            // missing message becomes an empty string, so errorMessage is never null here. Both
            // loading flags and searched are cleared, and the other fields keep their values.
            val customErrorMessage = if (e is NetworkConnectionException) {
                e.customErrorMessage ?: ""
            } else {
                e.message ?: ""
            }
            return state.copy(
                isLoadingBanners = false,
                isLoadingCategories = false,
                errorMessage = customErrorMessage,
                searched = false
            )
        }
    }

    private var intentsBinding: io.reactivex.disposables.Disposable? = null

    /**
     * Feeds the screen's intents into the pipeline until the view model is cleared; a recreated
     * view's intents replace the earlier view's, so each intent arrives once.
     */
    fun bindIntents(source: io.reactivex.Observable<out CasinoHomeIntent>) {
        intentsBinding?.let { disposables.remove(it) }
        // Taking the old subscription out of disposables before adding the new one leaves only one
        // source feeding intents.
        intentsBinding = source.subscribe { intents.onNext(it) }.also { disposables.add(it) }
    }

    init {
        // scan emits the idle seed first, so subscribers see an idle state before any result.
        // distinctUntilChanged then drops states that are equal to the previous one by data class
        // equality.
        val replayed =
            this.intents.compose(BundleAndParsingHelper(12))
                .map<CasinoHomeAction?> {
                    // Each intent goes through actionFromIntent; because of the !!, a null intent
                    // reaching this point throws and ends the stream with an error.
                    FunctionAdapter(
                        CasinoActionFunction(
                            1,
                            this, CasinoHomeViewModel::class.java,
                            "actionFromIntent",
                            "actionFromIntent(Lcom/evdavio/feature/casino/ui/mvi/home/CasinoHomeIntent;)Lcom/evdavio/feature/casino/ui/mvi/home/CasinoHomeAction;",
                            0,
                            1
                        ), 11
                    ).map(it!!) as CasinoHomeAction?
                }
                .compose<CasinoHomeResult?>(actionProcessorHolder.lobbyLocationHandler)
                .scan(
                    CasinoHomeViewState.idle(),
                    io.reactivex.functions.BiFunction<CasinoHomeViewState, CasinoHomeResult, CasinoHomeViewState> { state, result -> reducer.reduce(state, result) as CasinoHomeViewState }
                )
                .distinctUntilChanged()
                .replay(1)
        // connect starts the pipeline at once, so intents sent before any view subscribes are
        // still reduced, and the last state is kept for replay.
        replayed.connect()
        this.viewStates = replayed
    }
}
