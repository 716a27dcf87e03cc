/*
 * Shows the given text through IsoCodeLabel and makes it clickable with an unbounded ripple that
 * reports to the caller's interaction source. When onClick is null the label still reacts to taps
 * but does nothing.
 */
package signup.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ActionButtonContent(
    interactionSource: MutableInteractionSource,
    onClick: (() -> Unit)?,
    text: String,
) {
    // The 8 dp end padding keeps space between the label and whatever follows it.
    IsoCodeLabel(
        Modifier
            .padding(end = 8.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = { onClick?.invoke() },
            ),
        text,
    )
}
