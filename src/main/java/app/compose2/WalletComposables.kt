/*
 * Keeps reusable wallet list content as lambdas on a singleton, which WalletListLambda passes
 * straight to LazyListScope.item so every build reuses the same instances.
 */
package app.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.Footer

object WalletComposables {
    /**
     * Despite its name, this draws the footer, and WalletListLambda adds it after the wallet rows.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Footer.render()
    }

    /**
     * Used when the wallet list has no items, and it shows a loading indicator rather than an
     * empty message.
     */
    val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator()
    }

    /**
     * Has no list scope, so it can be used outside a lazy list; it is full width with 16 dp
     * padding and centered text.
     */
    val titleItem: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.account_my_wallet),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            textAlign = TextAlign.Center,
        )
    }
}
