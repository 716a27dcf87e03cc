package app.ui.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ralbenia.CardSurface
import torravia.TorraViaModel
import torravia.TorraViaClick

/**
 * Wraps the summary content in a full-width CardSurface.
 */
@Composable
fun BrineRexCard(
    model: TorraViaModel,
    onClick: (TorraViaClick) -> Unit,
    modifier: Modifier = Modifier
) {
    CardSurface.cardSurface(
        modifier = modifier.fillMaxWidth(),
        content = @Composable {
            // A new BrineRexContent is built on each composition and called at once through its
            // invoke operator.
            BrineRexContent(model = model, onClick = onClick)()
        }
    )
}
