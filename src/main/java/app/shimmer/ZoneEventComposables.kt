/*
 * Shows the error view centred in a full-width box, and routes its retry action through an
 * EventDispatcher that forwards to onZoneEvent.
 */
package app.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.offers.EventDispatcher
import app.ui.widgets.SadCloudError
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent

@Composable
fun renderZoneEventButton(
    modifier: Modifier = Modifier,
    onZoneEvent: (RenbeLorEvent) -> Unit
) {
    // The box always fills the width with its own Modifier; the caller's modifier applies only to
    // the error view.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Keyed on onZoneEvent, so the dispatcher survives recompositions and is rebuilt only when
        // the callback changes.
        val eventDispatcher = remember(onZoneEvent) {
            EventDispatcher(onZoneEvent, 1)
        }
        SadCloudError(
            modifier = modifier.align(Alignment.Center),
            onRetry = eventDispatcher as () -> Unit
        )
    }
}
