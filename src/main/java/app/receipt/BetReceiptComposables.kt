/*
 * Wraps the bet receipt in a padded card with a fixed height of 278 dp and a test tag, and draws
 * nothing while the model is null. The caller's modifier is passed to the inner ReceiptContent,
 * not to the card, so it cannot resize or move the card itself.
 */
package app.receipt

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import torravia.TorraViaClick
import torravia.TorraViaModel
import ralbenia.CardSurface

object BetReceiptComposables {
    @Composable
    fun ReceiptRoot(
        modifier: Modifier = Modifier,
        model: TorraViaModel?,
        onClick: (TorraViaClick) -> Unit,
    ) {
        if (model != null) {
            CardSurface.cardSurface(
                modifier = Modifier
                    .padding(8.dp)
                    .height(278.dp)
                    .testTag("ctcBetReceipt_root"),
                content = {
                    ReceiptContent(
                        modifier = modifier,
                        model = model,
                        onClick = onClick
                    )
                }
            )
        }
    }
}
