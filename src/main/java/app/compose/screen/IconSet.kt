/*
 * Implements MarkdownColors by returning painters rather than colors: a light and a dark drawable,
 * loaded with painterResource inside composition.
 */
package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object IconSet : MarkdownColors {
    @Composable
    override fun lightColors(): Painter = painterResource(R.drawable.icon_refund_options_light)

    @Composable
    override fun darkColors(): Painter = painterResource(R.drawable.icon_refund_options_dark)
}
