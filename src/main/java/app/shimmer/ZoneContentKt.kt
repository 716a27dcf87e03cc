/*
 * Chooses and lays out the zone content for a promotion that is already loaded. ZoneItem matches
 * the current tab and shows one screen with the matching part of uiState. The TorsaVik tab shows
 * HowToPlayScreen, the FinalPrize tab shows ZoneScreen, and the MyCodes tab shows a
 * FinalPrizeContainer, imported here as HowToPlayContainer. ZoneHeader draws the codes list with
 * its translations on a dashed background.
 */
package app.shimmer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.banner.state.PromotionState
import app.banner.state.Tab as Tab2
import app.calritro.MyCodesModel
import app.brinerex.ui.FinalPrizeContainer as HowToPlayContainer
import app.brinerex.ui.ZoneList
import app.brinerex.ui.myCodesDashedBackground
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent
import howtoplay.HowToPlayScreen

@Composable
fun ZoneItem(
    currentTab: Tab2,
    uiState: PromotionState.Loaded,
    onZoneEvent: (RenbeLorEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (currentTab) {
        is Tab2.TorsaVik -> {
            HowToPlayScreen(
                model = uiState.torsaVikModel,
                onZoneEvent = onZoneEvent,
                modifier = modifier,
            )
        }

        is Tab2.FinalPrize -> {
            app.zone.ZoneScreen(
                model = uiState.finalPrizeModel,
                modifier = modifier,
                onZoneEvent = onZoneEvent,
            )
        }

        is Tab2.MyCodes -> {
            // The MyCodes tab reuses the final prize model held inside myCodesModel and passes no
            // event callback, so this branch sends no events.
            HowToPlayContainer(
                model = uiState.myCodesModel.finalPrizeModel,
                modifier = modifier
            )
        }
    }

}

@Composable
fun ZoneHeader(
    model: MyCodesModel,
    onZoneEvent: (RenbeLorEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val list = model.listModel
    // Padding order matters here: the 20dp bottom padding lies outside the dashed background,
    // while the 40dp side and 22dp top padding lie inside it. zIndex 1 draws the header above
    // siblings with a lower zIndex.
    ZoneList(
        list,
        model.translations,
        modifier.zIndex(1f).padding(bottom = 20.dp)
            .myCodesDashedBackground(model.finalPrizeModel.codeConfigurations, 0f)
            .padding(start = 40.dp, end = 40.dp, top = 22.dp),
        { onZoneEvent(it as RenbeLorEvent) },
    )
}
