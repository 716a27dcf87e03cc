/*
 * Wraps content in a Box tagged with layoutId "Container", so a parent layout can pick it out by
 * that id; propagateMinConstraints passes the Box's minimum constraints on to content.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

@Composable
fun ContainerContent(
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .layoutId("Container"),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
        content = {
            content()
        }
    )
}
