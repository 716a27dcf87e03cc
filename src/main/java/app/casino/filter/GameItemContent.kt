/*
 * Renders one cell of the games grid by index. It passes that game's fields and the shared
 * maintenance text to MaintenanceContent, and asks for the next page once the list nears its end.
 */
package app.casino.filter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.ui.offers.ForwardingMapper
import com.evdavio.feature.casino.ui.ResultsUiState

internal class GameItemContent(
    private val uiState: ResultsUiState,
    private val onEvent: (FavouritesListEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The index must lie within uiState.games, or the lookup throws.
        val item = uiState.games[index]
        // Requests the next page once the sixth-to-last item is composed
        if (index == uiState.games.size - 6 && uiState.nextPage != null && !uiState.isUpdating) {
            onEvent(FavouritesListEvent.OnLoadMoreItems)
        }
        MaintenanceContent(
            item.id,
            item.title,
            item.regularImage,
            item.isFavourite,
            item.disabledByProvider,
            uiState.maintenanceText,
            remember(onEvent) { ForwardingMapper(onEvent as (Any) -> Unit, 1) }
        )
    }
}
