package app.jalvedor.placedbets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.receipt.BetReceiptComposables
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import torravia.TorraViaModel
import torravia.TorraViaClick

/**
 * Composable body that shows the bet receipt for the current Crack the Code summary.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlacedBetsContent(
    valueState: State<*>,
    fragment: PlacedBetsFragment,
) {
    val summary = valueState.value as TorraViaModel?
    // The click handler is rebuilt only when the fragment changes, so recompositions reuse one
    // instance.
    val onCtcClick = remember(fragment) { PlacedBetsFunctionAdapter(fragment, 0) }

    BetReceiptComposables.ReceiptRoot(
        model = summary,
        onClick = onCtcClick as (TorraViaClick) -> Unit,
    )
}
