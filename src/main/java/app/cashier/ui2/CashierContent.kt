/*
 * Renders the cashier area from a CashierContentState: the Google Pay form when gPayState is set,
 * otherwise the end-of-transaction result. User actions go to onEvent as GPayEvent2 values, with
 * form submissions wrapped in OnGPay and closing the result sent as Idle.
 */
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
        // Order matters: gPayState is checked first, so if both fields are set only the form
        // appears, and with both null the padded Box stays empty.
        when {
            // The null check smart-casts gPayState because it is a val of a same-module class; the
            // extra 16dp padding puts the form 32dp in from the outer edge.
            content.gPayState != null -> GPayScreen(
                state = content.gPayState,
                modifier = Modifier.padding(16.dp)
            ) { onEvent(GPayEvent2.OnGPay(it)) }
            content.endTransaction != null -> {
                // The failure dialog reuses the same three strings under other parameter names:
                // description goes in as the amount text and negativeButtonText as the deposit id.
                with(content.endTransaction) {
                    // Success shows a card and failure shows a dialog. Both dismiss with
                    // Idle, which clears the content and reloads the method.
                    if (this.isSuccess)
                        EndTransactionCard(
                            endTransactionTitle = title,
                            endTransactionDescription = description,
                            amount = formattedAmount,
                            negativeButtonText = negativeButtonText,
                            onClose = { onEvent(GPayEvent2.Idle) }
                        )
                    else
                        EndTransactionDialog(
                            transactionStatusMessage = title,
                            userCurrencyAmountText = description,
                            depositId = negativeButtonText,
                            onCloseClicked = { onEvent(GPayEvent2.Idle) }
                        )
                }
            }
        }
    }
}
