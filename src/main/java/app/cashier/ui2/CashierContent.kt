package app.cashier.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CashierContent(
    content: CashierContentState,
    onEvent: (GPayEvent2) -> Unit
) {
    Box(
        modifier = Modifier.padding(16.dp)
    ) {
        // gPayState wins when both fields are set. When both are null the Box stays empty.
        when {
            // This adds to the outer padding, giving 16 + 16 = 32dp around the GPay screen.
            content.gPayState != null -> GPayScreen(
                gPayContent = content.gPayState,
                modifier = Modifier.padding(16.dp)
            ) { onEvent(GPayEvent2.OnGPay(it)) }
            content.endTransaction != null -> {
                with(content.endTransaction) {
                    // Success shows a card and failure shows a dialog. Both dismiss with
                    // OnConfirm.
                    if (this.isSuccess)
                        EndTransactionCard(
                            title = title,
                            description = description,
                            amount = formattedAmount,
                            negativeButton = negativeButtonText,
                            onDismiss = { onEvent(GPayEvent2.OnConfirm) }
                        )
                    else
                        EndTransactionDialog(
                            title = title,
                            description = description,
                            buttonText = negativeButtonText,
                            onDismissRequest = { onEvent(GPayEvent2.OnConfirm) }
                        )
                }
            }
        }
    }
}
