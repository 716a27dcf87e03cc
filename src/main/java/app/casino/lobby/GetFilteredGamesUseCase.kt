package app.casino.lobby

import app.casino.FilterRepository
import com.evdavio.feature.casino.domain.models.FilteredGames

/**
 * One page of the games that carry the chosen filter tags. The favourite game ids are fetched once
 * (when the caller has none yet) and handed back with the page; every game of the page is marked
 * by them, and favouritesOnly keeps only the favourites. Without favourites (logged out) the
 * games keep no flag.
 */
class GetFilteredGamesUseCase(
    private val filterRepository: FilterRepository,
    private val getFavouriteGamesUseCase: GetFavouriteGamesUseCase,
) {
    suspend operator fun invoke(
        tags: List<Long>,
        page: Int?,
        favouritesOnly: Boolean,
        favourites: List<Long>?,
    ): FilteredGames {
        val favouriteIds = favourites ?: getFavouriteGamesUseCase()
        val filtered = filterRepository.getFilteredGames(tags, page)
        if (favouriteIds != null) {
            filtered.games.forEach { it.isFavourite = it.id in favouriteIds }
        }
        val games = if (favouritesOnly) filtered.games.filter { it.isFavourite == true } else filtered.games
        return filtered.copy(games = games).also { it.favourites = favouriteIds }
    }
}
