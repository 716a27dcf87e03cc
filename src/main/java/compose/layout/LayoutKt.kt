/*
 * Wraps Compose's Layout so callers can pass a null modifier, which falls back to the empty
 * Modifier.
 */
package compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

@Composable
fun SetLayoutContent(
    modifier: Modifier?,
    content: @Composable () -> Unit,
    measurePolicy: MeasurePolicy
) {
    Layout(
        content = content,
        modifier = modifier ?: Modifier,
        measurePolicy = measurePolicy
    )
}
