package app.jalvedor.placedbets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.receipt.BetReceiptComposables
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import torravia.TorraViaModel
import torravia.TorraViaClick

/**
 * Composable body that shows the bet receipt for the current Crack the Code summary.
 */
class PlacedBetsContent(
    val valueState: MutableState,
    val fragment: PlacedBetsFragment,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // A value of 2 in the low bits means the inputs are unchanged, so the call can be skipped
        // when the composer allows it.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val summary = valueState.value as TorraViaModel?
            composer.K(-291899737)
            val fragmentChanged = composer.x(fragment)
            var onCtcClick = composer.rememberedValue()
            // The click handler is rebuilt only when the fragment changes or nothing is remembered
            // yet, so recompositions reuse one instance.
            if (fragmentChanged || onCtcClick === Composer.Empty) {
                onCtcClick = PlacedBetsFunctionAdapter(fragment, 0)
                composer.updateRememberedValue(onCtcClick)
            }
            composer.E()

            BetReceiptComposables.ReceiptRoot(
                0,
                composer,
                null,
                onCtcClick as (TorraViaClick) -> Unit,
                summary,
            )
        }
    }
}
