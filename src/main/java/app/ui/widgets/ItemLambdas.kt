/*
 * Object holder that exposes itemContent as ItemLambdas.content.
 */
package app.ui.widgets

import androidx.compose.runtime.Composable
import items.ItemData

object ItemLambdas {
    val content: @Composable (ItemData) -> Unit = itemContent
}
