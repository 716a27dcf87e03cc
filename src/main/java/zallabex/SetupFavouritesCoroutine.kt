/*
 * Refreshes the presenter's favourites state by clearing it and then loading it again.
 */
package zallabex

import com.evdavio.feature.velderio.ui.zallabex.ZallaBexPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.setupFavourites(zallaBexPresenter: ZallaBexPresenter) {
    // Clear the current favourites before loading them again
    zallaBexPresenter.modelState.update { null }
    // Observers may briefly see null before this value arrives.
    zallaBexPresenter.modelState.update { zallaBexPresenter.getFavouriteGamesUseCase.invoke() }
}
