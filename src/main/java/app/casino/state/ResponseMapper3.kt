/*
 * Picks one of several response transformations by the `kind` fixed at construction, so one
 * instance serves one pipeline step. The one-argument `apply` either converts an overview response
 * into an Rx `Single` of an `OverviewModel`, unwraps race overview data, or passes a
 * `ResponseStatusModel` through after checking its status. The two-argument `apply` works as a
 * reducer: it folds each `CasinoSearchResult` into the previous `CasinoSearchViewState` and
 * returns the next state. The companion holds small static string and map builders that keep no
 * state.
 */
package app.casino.state

import app.functions.ActionRunnable
import app.mapping.Mapper as UnaryMapper
import io.reactivex.functions.Function as Converter
import overview.mapping.OverviewMapper
import app.tasks.TaskContinuation
import com.evdavio.apiclient.data.models.inplay.overview.OverviewModelWithStatus
import com.evdavio.apiclient.data.models.sports.RaceOverviewJsonModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.ResponseStatusModel
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewState
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.google.android.gms.tasks.Task
import java.util.HashMap
import kotlin.NoWhenBranchMatchedException

class ResponseMapper3(val kind: Int) : TaskContinuation,
    Converter<Any, Any>,
    ActionRunnable,
    UnaryMapper {

    companion object {
        @JvmStatic
        fun kindToOrdinal(kind: Int): Int {
            // Maps 0..4 to 1..5, and any other value, negatives included, to 0; for example 3
            // gives 4 and 7 gives 0.
            return when (kind) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
            // Returns the builder's whole contents, not just the appended part: a builder holding
            // "a", given 5 and ':', returns "a5:".
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
            builder.append(flag)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun buildString(value: Int, prefix: String, first: String, second: String, third: String): StringBuilder {
            // Order is prefix, value, then the three strings, so (2, "x", "a", "b", "c") builds
            // "x2abc"; the builder is returned so callers can keep appending.
            return StringBuilder(prefix).append(value).append(first).append(second).append(third)
        }

        @JvmStatic
        fun newBuilderChecked(value: String, message: String): StringBuilder {
            return StringBuilder()
        }

        @JvmStatic
        fun <V> singletonMap(c: Class<*>, factory: V): HashMap<Class<*>, V> {
            // Each call creates a fresh mutable map with exactly one entry.
            val map = HashMap<Class<*>, V>()
            map[c] = factory
            return map
        }

    }

    override fun apply(o: Any): Any {
        // Kinds other than 14 and 15 all fall through to the status check, so an unexpected kind
        // fails with a cast error unless the input is a `ResponseStatusModel`.
        return when (kind) {
            14 -> {
                val result = (o as OverviewModelWithStatus).result
                // A null result becomes a default `OverviewModel` rather than an error, and the
                // `Single` wrapper suits a flatMap-style step.
                io.reactivex.Single.just(if (result != null) OverviewMapper.toModel(result) else OverviewModel())
            }
            15 -> (o as RaceOverviewJsonModel).data
            else -> {
                val model = o as ResponseStatusModel
                // Inside an Rx operator this throw reaches subscribers as an error signal instead
                // of a value.
                if (!model.ok) {
                    throw BvApiException(model)
                }
                model
            }
        }
    }

    /**
     * Ignores the task and returns the same constant on every call.
     */
    override fun onFailure(task: Task<*>): Any {
        return 403
    }

    override fun apply(o: Any, o1: Any): Any {
        // Each branch builds the new state with `copy`, so any field not named keeps its previous
        // value.
        var state = o as CasinoSearchViewState
        val result = o1 as CasinoSearchResult
        if (result is CasinoSearchResult.SearchOutcome) {
            if (result is CasinoSearchResult.SearchOutcome.Success) {
                // A new search replaces the items outright, clears loading and error, and marks
                // `isNewSearch` so the view can treat it as a fresh list.
                state = state.copy(
                    isLoading = false,
                    errorMessage = null,
                    items = result.gameList,
                    totalCount = result.totalCount,
                    searchTerm = result.searchTerm,
                    hasNextPage = result.hasNextPage,
                    isNewSearch = true
                )
            } else if (result is CasinoSearchResult.SearchOutcome.Failure) {
                // The error mapping receives the current state, so earlier items survive a failed
                // search unless `processError` changes them.
                state = CasinoSearchViewModel.processError(result.error, state)
            } else if (result is CasinoSearchResult.SearchOutcome.SearchEmpty) {
                // An empty search clears the list and count but leaves `searchTerm` as it was
                // before.
                state = state.copy(isLoading = false, errorMessage = null, items = emptyList(), totalCount = 0, hasNextPage = false, isNewSearch = true)
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else if (result is CasinoSearchResult.LoadMoreOutcome) {
            if (result is CasinoSearchResult.LoadMoreOutcome.Success) {
                // Items are replaced by `result.gameList`, not appended, so after paging the state
                // shows exactly that list.
                state = state.copy(
                    isLoadingMore = false,
                    errorMessage = null,
                    items = result.gameList,
                    totalCount = result.totalCount,
                    searchTerm = result.searchTerm,
                    hasNextPage = result.hasNextPage,
                    isNewSearch = false
                )
            } else if (result is CasinoSearchResult.LoadMoreOutcome.Failure) {
                state = CasinoSearchViewModel.processError(result.error, state)
            } else if (result is CasinoSearchResult.LoadMoreOutcome.LoadMoreEmpty) {
                // An empty page keeps the current items and error and only stops paging.
                state = state.copy(isLoadingMore = false, hasNextPage = false)
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else if (result is CasinoSearchResult.FavouriteSwitchResult) {
            // Every item whose id matches is updated, a null list stays null, and with no match
            // the list keeps the same contents.
            state = state.copy(items = state.items?.map { if (it.id == result.gameId) it.copy(isFavourite = result.isFavourite) else it })
        } else {
            throw NoWhenBranchMatchedException()
        }
        return state
    }

}
