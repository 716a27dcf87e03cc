/*
 * Wraps content in a Box tagged with layoutId "Container" that passes minimum constraints on, and
 * adds via a_2.c an H3_2 built from measurePolicy and a property reference to sizeState.
 */
package app.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId
import d0.W_2
import y0.H3_2

@Composable
fun SizedContainerContent(
    sizeState: MutableState<Size>,
    measurePolicy: W_2,
    content: @Composable () -> Unit
) {
    // The StateValueReference reads sizeState.value on each get, so every read through it returns
    // the current size rather than one captured at composition.
    Box(
        modifier = a_2.c(
            Modifier.layoutId("Container"),
            H3_2(
                StateValueReference(sizeState, MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 0),
                measurePolicy,
            ),
        ),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
        content = {
            content()
        }
    )
}
