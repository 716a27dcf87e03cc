/*
 * Decorates a text field's inner input with padding and a minimum width, and lays a hint over the
 * input so that only one of them is visible. The decorator is invoked as a composable with the
 * inner text field; both children are always composed and are switched by alpha.
 */
package app.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder.localValueFactory
import app.theme3.asColor

/**
 * The value, focus flag and hint are immutable, so a new instance is needed for each change.
 */
internal class TextFieldDecorator(
    val value: String,
    val focused: Boolean,
    val hint: String
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .defaultMinSize(minWidth = TextFieldSizes.minWidth)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Shows the input once it has content or focus, otherwise the hint
            val weights = if (value.isNotEmpty() || focused) 1f to 0f else 0f to 1f
            // Both children are centred in one Box, so they overlap. An empty value with no focus
            // gives the input alpha 0 and the hint alpha 1; typing or focusing swaps them.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier.alpha(weights.first)
                ) {
                    innerTextField()
                }
                TextFieldContent(
                    hint,
                    Modifier.alpha(weights.second),
                    localValueFactory.current.onSurfacePrimary.asColor(),
                    maxLines = 1
                )
            }
        }
    }

}
