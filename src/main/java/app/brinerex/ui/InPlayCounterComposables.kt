/*
 * Exposes the integer-to-text counter composable through a single object property.
 */
package app.brinerex.ui

import androidx.compose.runtime.Composable

object InPlayCounterComposables {
    val inPlayCounterContent: @Composable (Int) -> Unit = inPlayCounterTextLambda
}
