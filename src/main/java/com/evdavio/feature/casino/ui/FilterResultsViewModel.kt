/*
 * Keeps the paged list of games matching the chosen tags and reacts to clicks on it, all through
 * the one _state flow. updateGames loads a page in viewModelScope and merges it in. perform turns
 * list events into state changes, launches or loads, with load-more appending the next page and
 * tag removal restarting at page 1.
 */
package com.evdavio.feature.casino.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.casino.domain.models.Game
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.casino.di.TagState
import app.casino.di.favouriteClick
import app.casino.di.gameClickDelay
import app.casino.filter.FavouritesListEvent
import app.casino.lobby.GetFilteredGamesUseCase
import app.casino.lobby.CasinoGamesRepositoryHolder as SwitchFavouriteGameUseCase

class FilterResultsViewModel @Inject constructor(
    private val getFilteredGamesUseCase: GetFilteredGamesUseCase,
    val gameLauncher: GameLauncher,
    val switchFavouriteGameUseCase: SwitchFavouriteGameUseCase,
    val accountManager: AccountManagerProxy,
    private val bus: Bus
) : ViewModel() {

    private val _state = MutableStateFlow(
        ResultsUiState()
    )
    val uiState: SharedFlow<ResultsUiState> = _state.asStateFlow()
    /**
     * Writable view of the same flow that uiState reads.
     */
    val state: MutableStateFlow<ResultsUiState> get() = _state

    fun updateGames(tags: List<TagState>, reset: Boolean, favouritesOnly: Boolean) {
        viewModelScope.launch {
            // Page and favourites are read when the coroutine runs. Reset restarts at page 1;
            // otherwise the stored nextPage is used.
            val filteredGames = getFilteredGamesUseCase(
                tags = tags.map { it.id },
                page = if (reset) 1 else _state.value.nextPage,
                favouritesOnly = favouritesOnly,
                favourites = _state.value.favourites
            )
            // The title is the template plus the total, e.g. "Slots" with 120 entries gives "Slots
            // (120)".
            _state.update { old ->
                old.copy(
                    title = old.titleTemplate + " (" + filteredGames.totalEntries + ")",
                    tags = tags,
                    games = buildList {
                        // Load-more appends the new page after the games already shown, while
                        // reset drops them.
                        if (!reset)
                            addAll(old.games)
                        addAll(filteredGames.games.map { it.withTrimmedTitle() })
                    },
                    nextPage = filteredGames.nextPage,
                    isUpdating = false,
                    favourites = filteredGames.favourites
                )
            }
        }
    }

    /**
     * Acts on an event of the results list: a game click launches the game unless a launch is under
     * way; removing a tag reloads the results for the remaining tags, or leaves them when none remain.
     */
    fun perform(event: FavouritesListEvent) {
        when (event) {
            is FavouritesListEvent.OnGameClick -> if (!_state.value.isGameLaunching) {
                // Raised before the launch call, so clicks are ignored while it stays true.
                _state.update { it.copy(isGameLaunching = true) }
                gameLauncher.launch(gameId = event.id, demo = false, launchLocation = _state.value.lobby)
                viewModelScope.launch { gameClickDelay(this@FilterResultsViewModel) }
            }
            is FavouritesListEvent.OnFavClick ->
                viewModelScope.launch { favouriteClick(this@FilterResultsViewModel, event.id, event.isFavourite) }
            FavouritesListEvent.OnOpenFilters -> _state.update { it.copy(event = FilterScreenEvent.OpenFilters(it.tags)) }
            // Without a nextPage there is nothing more to load.
            FavouritesListEvent.OnLoadMoreItems -> if (_state.value.nextPage != null) {
                // isUpdating stays true until updateGames writes the new page.
                _state.update { it.copy(isUpdating = true) }
                updateGames(_state.value.tags, reset = false, favouritesOnly = false)
            }
            is FavouritesListEvent.OnTagClick -> {
                // Tags are matched by id, and FiltersChanged is emitted even when no tags remain.
                val remaining = _state.value.tags.filter { it.id != event.tag.id }
                _state.update { it.copy(event = FilterScreenEvent.FiltersChanged(remaining)) }
                if (remaining.isNotEmpty()) updateGames(remaining, reset = true, favouritesOnly = false)
            }
        }
    }

    /**
     * A title over 40 characters keeps its first 40 plus "...", so a 45-character title becomes
     * 43.
     */
    private fun Game.withTrimmedTitle() =
        copy(
            title = if (title.length > 40) title.take(40) + "..." else title
        )

    companion object
}
