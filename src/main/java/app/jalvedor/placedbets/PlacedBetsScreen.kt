/*
 * Shows the bet receipt summary for a placed-bets fragment, wrapping PlacedBetsContent in
 * MarkdownProvider.
 */
package app.jalvedor.placedbets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.receipt.BetReceiptSummaryViewModel
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import app.compose.screen.MarkdownProvider

@Composable
fun PlacedBetsScreen(
    fragment: PlacedBetsFragment,
) {
    val snapshotVM = fragment.viewModel as BetReceiptSummaryViewModel
    // Collecting as state recomposes the screen whenever summaryFlow emits a new summary.
    val summary = snapshotVM.summaryFlow.collectAsState()

    MarkdownProvider {
        PlacedBetsContent(
            valueState = summary,
            fragment = fragment,
        )
    }
}
