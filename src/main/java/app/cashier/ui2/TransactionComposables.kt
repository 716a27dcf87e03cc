/*
 * Provides a reusable column-content lambda that shows the transaction-processing message centered
 * inside a Box.
 */
package app.cashier.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.textfield.Text

object TransactionComposables {
    val transactionContentLambda: @Composable ColumnScope.() -> Unit = {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The Box wraps the text's own size, so Alignment.Center matters only if the Box is
            // given more room, while TextAlign.Center centers each wrapped line.
            Text(
                text = stringResource(id = R.string.transaction_processing),
                modifier = Modifier.padding(8.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}
