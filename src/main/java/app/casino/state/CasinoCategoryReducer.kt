/*
 * Folds each casino category result into the next view state, serving as an RxJava BiFunction that
 * takes the previous state and a result. Each branch copies the prior state and changes only the
 * loading, syncing, scroll or favourite fields, while failures go to
 * CasinoCategoryViewModel.processError.
 */
package app.casino.state

import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryResult
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryViewModel
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryViewState
import io.reactivex.functions.BiFunction as BiMapper

// Shared implementation of several callbacks; kind selects the behaviour where they differ.
class CasinoCategoryReducer(val kind: Int) :
    BiMapper<Any, Any, Any> {

    /**
     * accumulateHash returns (list hash + seed) * multiplier with wrapping Int overflow; for
     * example, hash 5, seed 2 and multiplier 31 give 217.
     */
    companion object {
        @JvmStatic
        fun accumulateHash(seed: Int, multiplier: Int, list: List<*>): Int =
            (list.hashCode() + seed) * multiplier

    }

    /**
     * Both arguments are cast without checks, so any other type throws ClassCastException.
     */
    override fun apply(first: Any, second: Any): Any {
        val previousState = first as CasinoCategoryViewState
        val result = second as CasinoCategoryResult
        return when (result) {
            // showLoading stays true until Empty sets it false or Success recomputes it.
            CasinoCategoryResult.LoadResult.Loading -> previousState.copy(showLoading = true)
            // Success reads this flag, so an empty component list that arrives while syncing keeps
            // showLoading true.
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
