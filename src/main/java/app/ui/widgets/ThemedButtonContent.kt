package app.ui.widgets

import C4.J_2
import app.theme3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import o0.W_2
import o0.X_2
import y0.u0_2

class ThemedButtonContent(
    val theme: ColorScheme,
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Both values are provided in one scope: the first is built from the highlight pair, the
        // second from contentColor.
        val providerValues =
            arrayOf(
                X_2.a_7 provides
                    W_2(theme.highlight, theme.highlightBackground),
                J_2.i(theme.contentColor, u0_2.a_7))
        // The spread passes the array as varargs, so adding an entry above needs no change here.
        CompositionLocalProvider(*providerValues) { content() }
    }
}
