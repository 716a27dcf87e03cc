package app.ui.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.closebutton.CloseButton
import torravia.TorraViaModel
import torravia.TorraViaClick

/**
 * Draws the summary with a close button in its top-right corner. Each instance is used once by
 * BrineRexCard.
 */
class BrineRexContent(
    private val model: TorraViaModel,
    private val onClick: (TorraViaClick) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Keyed on onClick, so the close lambda keeps the same identity across recompositions
        // until the handler changes.
        val onCloseClick = remember(onClick) { { onClick(TorraViaClick.Close) } }
        Box(
            modifier = Modifier.padding(4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Centered in the Box. Declared before the close button, so the button is drawn over
            // it.
            PaymentModelSection.Content(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(4.dp),
                onClick = onClick,
                model = model
            )

            // Aligned to TopEnd, which overrides the Box's TopStart default. It sends
            // TorraViaClick.Close through the same onClick.
            CloseButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onCloseClick
            )
        }
    }
}
