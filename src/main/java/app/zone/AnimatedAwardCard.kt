/*
 * Shows an award marker that starts as a number and, each time the number changes after the first
 * composition, swaps to the award-type icon for 1400 ms before showing the new number. A
 * ZoneMarker state drives an AnimatedContent whose rendering is delegated to AwardNumberContent.
 * The state is changed only from a LaunchedEffect keyed on the number.
 */
package app.zone

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.models.ColumnGroup
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import kotlinx.coroutines.delay

@Composable
fun AnimatedAwardCard(
    number: Int?,
    awardType: ColumnGroup.AwardType?,
    modifier: Modifier
) {
    // Keyed on awardType, so the SportsTrophy fallback for null is recomputed only when awardType
    // changes.
    val type = remember(awardType) {
        awardType ?: ColumnGroup.AwardType.SportsTrophy
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Created once without a key, so it holds the number from the first composition; later
        // numbers reach it only through the effect below.
        var state by remember { mutableStateOf<ZoneMarker>(ZoneMarker.Number(number, true)) }

        LaunchedEffect(number) {
            // A number or icon marker is animated; the initial marker for the same number is left as it is
            val currState = state as? ZoneMarker.Number

            // Example: state Number(3, initial) and number 5 gives icon, then Number(5) after 1400
            // ms.
            if (currState != null && currState.initial && currState.number == number) {
                return@LaunchedEffect
            }

            state = ZoneMarker.Icon(type)
            // If number changes during this wait, the coroutine is cancelled and restarted; the
            // new run finds an Icon, so the full delay starts again.
            delay(1400L)
            state = ZoneMarker.Number(number, false)
        }

        // The 1 ms tweens make each marker swap appear almost instant.
        AnimatedContent(
            targetState = state,
            transitionSpec = {
                fadeIn(tween(durationMillis = 1)) togetherWith fadeOut(tween(durationMillis = 1))
            },
            label = "numberAnimation",
            content = AwardNumberContent,
        )
    }
}
