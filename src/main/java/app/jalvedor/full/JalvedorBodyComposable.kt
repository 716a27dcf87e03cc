package app.jalvedor.full

import androidx.compose.runtime.Composer
import app.jalvedor.model.JalveDorRenbeLorHeader
import app.compose4.ConditionalOverlay
import app.compose.value.ObservedValue

/** Inner content slot of the jalvedor screen: draws the overlay for the current header value. */
public class JalvedorBodyComposable(@JvmField val state: ObservedValue<*>) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0 and 1 equal to 2 with skipping allowed means nothing changed, so the previous
        // output is reused.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null header is passed to the overlay as is.
            ConditionalOverlay(state.value as JalveDorRenbeLorHeader?, null, composer, 0)
        }
    }
}
