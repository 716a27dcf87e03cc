/*
 * Runs the callback once when the item first enters composition, not on each recomposition.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun LazyItemScope.CallbackEffectItem(onEvent: () -> Unit) {
    LaunchedEffect(true) {
        onEvent()
    }
}
