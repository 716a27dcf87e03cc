package app.jalvedor.placedbets

import androidx.compose.runtime.Composer
import app.receipt.BetReceiptSummaryViewModel
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import app.compose.screen.MarkdownProvider

/**
 * Root content of the placed-bets fragment: it reads the view model's summary flow and shows
 * PlacedBetsContent inside MarkdownProvider.
 */
class PlacedBetsScreen(
    val fragment: PlacedBetsFragment,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws unless the fragment's view model is a BetReceiptSummaryViewModel.
            val snapshotVM = fragment.viewModel as BetReceiptSummaryViewModel
            val summary = K2.b_2.a(snapshotVM.summaryFlow, composer)

            MarkdownProvider.provide(
                null, null, null, null, null, null,
                M0.b_2.c(
                    819595989,
                    PlacedBetsContent(
                        valueState = summary,
                        fragment = fragment,
                    ),
                    composer,
                ),
                composer,
                1572864,
                63,
            )
        }
    }
}
