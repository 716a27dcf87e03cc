// Another version's zone screen (a CodesState with isLoading/hasError/codes, ActiveCodeItem, generateZone), moved from
// ZoneContentKt.kt; this version builds the screen with LazyColumnContent, and nothing creates its caller (StepComposeLambda).
package app.shimmer

import androidx.compose.foundation.layout.Spacer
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
import app.banner.state.PromotionState
import app.brinerex.ui.myCodesSolidBackground
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent

/**
 * Lays out the zone codes as one lazy column. It has a leading spacer, then either nothing, an
 * empty-state item or one item per code, and last the content generateZone builds for the selected
 * tab.
 */
@Composable
fun ZoneScreen(
    state: PromotionState.Loaded,
    modifier: Modifier = Modifier,
    onZoneEvent: (RenbeLorEvent) -> Unit,
) {
    // first throws NoSuchElementException when no tab is selected.
    val tab = state.bannerModel.tabs.first { it.selected }
    val zoneModel = state.myCodesModel
    val list = zoneModel.listModel
    val listState = rememberLazyListState()

    // The effect is keyed on scrollToTop, so it restarts each time that value changes.
    LaunchedEffect(state.scrollToTop) {
        ScrollToTopEffect(state, listState, onZoneEvent)
    }
    // The final prize's code configurations are passed to the column's background modifier.
    val groups = zoneModel.finalPrizeModel.codeConfigurations
    LazyColumn(
        modifier.myCodesSolidBackground(groups),
        horizontalAlignment = Alignment.CenterHorizontally,
        state = listState
    ) {
        item {
            Spacer(Modifier)
        }
        when {
            // Loading and error states add no code items, which leaves only the spacer and the
            // zone content.
            list.isLoading -> Unit
            list.hasError -> Unit
            // An empty list shows one placeholder. Otherwise items are keyed by codeText, which
            // must be unique, because duplicate keys make LazyColumn throw.
            list.isEmpty -> item {
                NoWoncodesItem(modifier = Modifier.animateItem())
            }

            else -> items(
                list.codes,
                key = { it.codeText },
            ) { code ->
                ActiveCodeItem(
                    model = code,
                    translations = list.translations,
                    modifier = Modifier
                        .animateItem()
                        .drawFlipBackground(size = 56.dp),
                    onEvent = onZoneEvent,
                )
                // A divider follows every code, including the last one.
                HorizontalDivider(color = Color(0xFFFFFff2), thickness = 1.dp)
            }

        }
        item {
            generateZone(tab)
        }
    }
}
