/*
 * Shows the cancellable_withdrawals_empty string as one centred line across the full width, with
 * 16dp of padding on every side. It takes no parameters and keeps no state.
 */
package app.cashier.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.textfield.Text

/** The card's content when there is no withdrawal that can be cancelled. */
@Composable
fun CancellableWithdrawalsEmpty() {
    // Padding comes after fillMaxWidth, so the text is inset within the full width.
    Text(
        text = stringResource(R.string.cancellable_withdrawals_empty),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        textAlign = TextAlign.Center,
    )
}
