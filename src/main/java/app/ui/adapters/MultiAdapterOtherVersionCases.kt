// Another version's casino home reducer (items, lobby, collections, reload, configuration results) merged by R8 into
// MultiAdapter kind 9; nothing in the program creates these results. Kind 9 reduces this version's HomeResult.
package app.ui.adapters

import app.core.factory.Logger2
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeViewModel
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeViewState
import com.evdavio.feature.casino.ui.mvi.home.HomeResult

/**
 * Returns the state that follows from applying one result to the previous state. The first
 * argument must be a CasinoHomeViewState and the second a HomeResult, or the casts throw
 * ClassCastException.
 */
internal fun MultiAdapter.otherVersionCasinoReduce(first: Any?, second: Any?): Any? {
                var previousState = first as CasinoHomeViewState
                val result = second as HomeResult
                // Loading results set their own flag (isLoading for categories,
                // isLoadingCollections for collections) and clear error and isReloaded. Success
                // results clear the same flags and store their data. Failure results go through
                // processError. Lobby has no Loading case, so only its Success clears isLoading.
                // Because collections use a separate flag, a collections load does not touch the
                // categories spinner.
                when (result) {
                    is HomeResult.Items -> {
                        // hasItems follows the list size: three items give true and an empty list
                        // gives false.
                        val items = result.items
                        previousState = previousState.copy(items = items, hasItems = items.isNotEmpty())
                    }
                    is HomeResult.CategoriesResult -> when (result) {
                        is HomeResult.CategoriesResult.Success -> previousState = previousState.copy(
                            isLoading = false,
                            categories = CasinoHomeViewModel.processCategories(result.categories),
                            error = null,
                            isReloaded = false,
                            isCached = result.isCached
                        )
                        is HomeResult.CategoriesResult.Failure ->
                            previousState = CasinoHomeViewModel.processError(result.error, previousState)
                        is HomeResult.CategoriesResult.Loading -> previousState = previousState.copy(
                            isLoading = true,
                            error = null,
                            isReloaded = false
                        )
                    }
                    is HomeResult.LobbyResult -> when (result) {
                        is HomeResult.LobbyResult.Success -> previousState = previousState.copy(
                            isLoading = false,
                            lobby = result.lobby,
                            error = null,
                            isReloaded = false
                        )
                        is HomeResult.LobbyResult.Failure ->
                            previousState = CasinoHomeViewModel.processError(result.error, previousState)
                    }
                    is HomeResult.CollectionsResult -> when (result) {
                        is HomeResult.CollectionsResult.Success -> previousState = previousState.copy(
                            isLoadingCollections = false,
                            collections = result.collections,
                            error = null,
                            isReloaded = false
                        )
                        is HomeResult.CollectionsResult.Failure ->
                            previousState = CasinoHomeViewModel.processError(result.error, previousState)
                        is HomeResult.CollectionsResult.Loading -> previousState = previousState.copy(
                            isLoadingCollections = true,
                            error = null,
                            isReloaded = false
                        )
                    }
                    // Starts again from the idle state, keeping only the configuration
                    is HomeResult.Reload -> previousState = CasinoHomeViewState.idle().copy(
                        isReloaded = true,
                        reloadData = result.data,
                        configuration = previousState.configuration
                    )
                    is HomeResult.UpdateDataFromRemoteResult.Failure ->
                        Logger2.instance.error(result.error, "UpdateDataFromRemoteResult.Failure")
                    is HomeResult.ClearDatabaseResult.Failure ->
                        Logger2.instance.error(result.error, "ClearDatabaseResult.Failure")
                    is HomeResult.VisibilityChanged ->
                        previousState = previousState.copy(isVisible = result.isVisible)
                    is HomeResult.ConfigurationLoaded ->
                        previousState = previousState.copy(configuration = result.configuration)
                    is HomeResult.Failure ->
                        previousState = CasinoHomeViewModel.processError(result.error, previousState)
                }
                // The two logging-only failures (remote update, database clear) reach this point
                // without a new state, so the caller gets back the same state it passed in.
                previousState
}
