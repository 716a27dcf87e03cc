package app.casino.lobby

import com.evdavio.apiclient.data.models.casino.FavouriteGamesModel
import com.evdavio.feature.casino.domain.models.AccountComponents
import com.evdavio.feature.casino.domain.models.Component

/**
 * Combines the fetched components with the ids of the account's favourite games.
 */
class FavouritesZipper(val useCase: GetComponentsUseCase, val kind: Int) {
    operator fun invoke(components: List<Component>, favourites: FavouriteGamesModel): AccountComponents =
        AccountComponents(components, favourites.result.gameIds)
}
