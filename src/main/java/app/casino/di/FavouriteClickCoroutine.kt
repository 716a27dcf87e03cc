package app.casino.di

import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import com.evdavio.feature.casino.ui.FilterResultsViewModel
import kotlinx.coroutines.flow.update

/**
 * Switches the favourite flag of a game and flips it in the listed games;
 * a game without a known flag keeps none.
 */
internal suspend fun favouriteClick(viewModel: FilterResultsViewModel, gameId: Long, isFavourite: Boolean) {
    // The use case is awaited before the list changes, so if it throws, the listed flags stay as
    // they were.
    viewModel.apply {
        switchFavouriteGameUseCase.execute(SwitchFavouriteGameData(gameId, isFavourite))
        state.update {
            // Only the game with the matching id flips.
            it.copy(
                games = it.games.map { game ->
                    if (game.id == gameId) game.copy(isFavourite = game.isFavourite?.not())
                    else game
                }
            )
        }
    }
}
