/*
 * Shows the zone screen from the view model's state: a loading view, an error view that can send
 * events back, or a lazy list of codes for the selected tab. All of it sits on a rounded surface
 * drawn below a 52dp top gap.
 */
package account.ui

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorViewModel
import app.banner.state.PromotionState as ZoneState
import app.theme2.LocalValueFactoryHolder
import app.shimmer.LazyColumnContent
import zone.ZoneError
import zone.ZoneLoading

@Composable
fun ZoneScreen(viewModel: RenbeLorViewModel) {
    // Collection stops when the lifecycle falls below STARTED and resumes when it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Modifier order matters: the first background fills the whole area, then padding, clipping
    // and the second background draw a rounded surface card below the gap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor())
            .padding(top = 52.dp)
            .clip(RoundedCornerShape(13.dp))
            .background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor())
    ) {
        when (val value = state) {
            ZoneState.Loading -> ZoneLoading(null)
            // The error view is given the view model's onEvent so it can send events, such as a
            // retry, back.
            ZoneState.Error -> ZoneError(null, viewModel::onEvent)
            // This version's screen: LazyColumnContent over the code list and the selected tab.
            is ZoneState.Loaded -> LazyColumn(content = LazyColumnContent(value.myCodesModel.listModel, viewModel::onEvent, value.bannerModel.tabs.first { it.selected }, value))
        }
    }
}
