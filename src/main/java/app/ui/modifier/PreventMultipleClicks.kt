package app.ui.modifier

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Shortest time between two clicks that both reach the handler. */
private const val MIN_CLICK_INTERVAL_MS = 1000L

/**
 * Clickable whose handler runs at most once per [MIN_CLICK_INTERVAL_MS]: a second tap within that time is dropped.
 * Presses go to [interactionSource], so a surrounding button that shares it shows the pressed state.
 */
fun Modifier.preventMultipleClicks(interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { longArrayOf(0L) }
    clickable(interactionSource = interactionSource, indication = null) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick[0] == 0L || now - lastClick[0] >= MIN_CLICK_INTERVAL_MS) {
            lastClick[0] = now
            onClick()
        }
    }
}
