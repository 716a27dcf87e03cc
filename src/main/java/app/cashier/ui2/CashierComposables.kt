/*
 * Holds one reusable column-content lambda that shows a single centered line of text from a string
 * resource; its type matches the content parameter of CashierColumnContent and CashierSurface.
 */
package app.cashier.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.textfield.Text

object CashierComposables {
    /**
     * Held as a value, so every caller gets the same lambda; fillMaxWidth lets TextAlign.Center
     * center the text across the whole column.
     */
    val cardContentLambda: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.del_items_to_start_lobby_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            textAlign = TextAlign.Center
        )
    }
}
