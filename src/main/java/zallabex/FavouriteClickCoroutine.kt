/*
 * Sends a favourite toggle for the clicked game straight to the use case's repository.
 */
package zallabex

import app.casino2.FavouriteEvent
import app.casino.rows3.BaseGameRow
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexPresenter
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.favouriteClick(
    zallaBexPresenter: ZallaBexPresenter,
    favouriteItem: FavouriteEvent
) {
    // Throws if the renderable is not a BaseGameRow; the current flag is passed as is, with null
    // read as false.
    zallaBexPresenter.switchFavouriteGameUseCase.repository.switchFavouriteGame(
        SwitchFavouriteGameData(
            gameId = (favouriteItem.renderable as BaseGameRow).game.id,
            isFavourite = (favouriteItem.renderable as BaseGameRow).game.isFavourite ?: false
        )
    )
}
