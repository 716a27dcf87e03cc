/*
 * Places the payment section, centred, inside a box padded by a dimension resource. The caller's
 * modifier is applied to the section, while the box itself gets only the padding.
 */
package app.receipt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.compose2.PaymentModelSection
import torravia.TorraViaClick
import torravia.TorraViaModel

@Composable
fun ReceiptContent(
    modifier: Modifier,
    model: TorraViaModel,
    onClick: (TorraViaClick) -> Unit
) {
    Box(
        modifier = Modifier.padding(dimensionResource(2131166179)),
        contentAlignment = Alignment.TopStart
    ) {
        PaymentModelSection.Content(
            modifier = modifier.align(Alignment.Center),
            onClick = onClick,
            model = model
        )
    }
}
