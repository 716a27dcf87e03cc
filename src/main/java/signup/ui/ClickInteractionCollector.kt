/*
 * Turns press releases from an InteractionSource into onClick calls, so a component can notice
 * clicks without its own click handler.
 */
package signup.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class ClickInteractionCollector(
    private val interactionSource: InteractionSource,
    private val onClick: () -> Unit,
) {
    /**
     * Suspends for as long as the flow is collected, so it must run in a coroutine that is
     * cancelled when clicks are no longer wanted.
     */
    internal suspend fun collectClicks() = interactionSource
        .interactions
        .collect(ClickEmitter(onClick))

    class ClickEmitter<T>(val onClick: () -> Unit):FlowCollector<T>{

        // Fires the callback once a press has been released.
        override suspend fun emit(value: T) {
            // Press and Cancel interactions are ignored, so a press that is cancelled triggers
            // nothing.
            if (value is PressInteraction.Release) {
                onClick.invoke()
            }
        }
    }
}
