package app.casino.state

import actions.ActionHandler
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryResult
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryViewModel
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryViewState
import dispatch.EventDispatcher
import app.media.events.Listeners
import io.reactivex.functions.BiFunction as BiMapper
import lambdas.CapturingLambda
import listeners.EventListener
import player.PlayerHost
import reactive.EventStream
import reactive.StreamTransformer

// Shared implementation of several callbacks; kind selects the behaviour where they differ.
class CasinoCategoryReducer(val kind: Int) :
    EventDispatcher.Step,
    Listeners.Event,
    BiMapper<Any, Any, Any>,
    StreamTransformer {

    /**
     * The arguments are ignored; this constructor always yields kind 4.
     */
    constructor(context: EventListener.Context, i: Int) : this(4)

    companion object {
        // Int arithmetic wraps on overflow. For example, a list hash of 10, seed 3 and multiplier
        // 31 give (10 + 3) * 31 = 403.
        @JvmStatic
        fun accumulateHash(seed: Int, multiplier: Int, list: List<*>): Int =
            (list.hashCode() + seed) * multiplier

    }

    override fun perform(receiver: EventDispatcher.Receiver, dispatcher: EventDispatcher, z: Boolean) {
        receiver.release()
    }

    override fun transform(actions: EventStream): EventStream {
        val handler = ActionHandler(4)
        return actions.flatMap(CapturingLambda(handler, 12))
    }

    override fun invoke(o: Any?) {
        when (kind) {
            // Only kind 3 notifies the listener. Every other kind only casts, which throws if o is
            // not an EventListener.
            3 -> (o as PlayerHost.Listener).onEvent()
            else -> o as EventListener
        }
    }

    /**
     * Folds one result into the previous view state. The when must list every result type, so a
     * new one needs a branch here.
     */
    override fun apply(first: Any, second: Any): Any {
        val previousState = first as CasinoCategoryViewState
        val result = second as CasinoCategoryResult
        return when (result) {
            CasinoCategoryResult.LoadResult.Loading -> previousState.copy(showLoading = true)
            CasinoCategoryResult.LoadResult.Refreshing -> previousState.copy(isSyncingWithRemote = true)
            // Idle clears only isSyncingWithRemote and leaves showLoading as it was.
            CasinoCategoryResult.LoadResult.Idle -> previousState.copy(isSyncingWithRemote = false)
            is CasinoCategoryResult.LoadResult.Empty -> previousState.copy(
                showLoading = false,
                mustScrollToTop = true
            )
            is CasinoCategoryResult.LoadResult.Success -> previousState.copy(
                result.components,
                null,
                showLoading = result.components.isEmpty() && previousState.isSyncingWithRemote,
                favouriteGames = result.favouriteGames,
                mustScrollToTop = true
            )
            is CasinoCategoryResult.LoadResult.Failure -> CasinoCategoryViewModel.processError(
                result.error,
                previousState
            )
            is CasinoCategoryResult.FavouriteSwitchResult -> previousState.copy(
                components = CasinoCategoryViewModel.updateComponents(
                    result.gameId,
                    result.isFavourite, previousState.components
                ),
                favouriteGames = if (result.isFavourite) previousState.favouriteGames + result.gameId
                else previousState.favouriteGames - result.gameId,
                mustScrollToTop = false
            )
        }
    }
}
