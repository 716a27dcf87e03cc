/*
 * Wraps composable content so that it sees text selection colors and a content color taken from
 * the scheme.
 */
package app.ui.widgets

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.LocalContentColor
import app.theme3.ColorScheme
import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

class ThemedButtonContent(
    val theme: ColorScheme,
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Selection handles use brandPrimary, the selection background uses brandContainer, and
        // LocalContentColor becomes contentPrimary, all read on each invocation.
        val providerValues =
            arrayOf(
                LocalTextSelectionColors provides
                    TextSelectionColors(theme.brandPrimary.asColor(), theme.brandContainer.asColor()),
                LocalContentColor provides theme.contentPrimary.asColor())
        CompositionLocalProvider(*providerValues) { content() }
    }
}
