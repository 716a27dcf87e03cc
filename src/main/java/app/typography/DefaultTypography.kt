/*
 * Every style is built once, when the object is made, through style(); after that, each getter
 * returns its own stored instance. Roles that share a size differ only by weight.
 */
package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import ui.fonts.AppFonts

/**
 * The app's text styles in its own font: sizes and line heights follow DefaultMarkdownTypography
 * (24/16/14/12/10 sp, line height 1.2 x the size).
 */
class DefaultTypography : AppTheme {
    /**
     * One font family shared by all eleven styles.
     */
    private val f = AppFonts.fontFamily

    /**
     * The line height is always the size x 1.2, so 24 gives 28.8 sp, 14 gives 16.8 sp and 10 gives
     * 12 sp; letter spacing is fixed at 0.
     */
    private fun style(size: Float, weight: FontWeight) =
        TextStyle(fontFamily = f, fontWeight = weight, fontSize = size.sp, letterSpacing = 0.sp, lineHeight = (size * 1.2f).sp)

    /**
     * Subtitle, body and button are all 14 sp: subtitle and button are bold, body is normal.
     */
    private val title = style(24f, FontWeight.Bold)
    private val headline = style(16f, FontWeight.Bold)
    private val subtitle = style(14f, FontWeight.Bold)
    private val body = style(14f, FontWeight.Normal)
    private val label = style(12f, FontWeight.Bold)
    private val caption = style(12f, FontWeight.Normal)
    private val overline = style(10f, FontWeight.Bold)
    private val button = style(14f, FontWeight.Bold)
    private val large = style(16f, FontWeight.Normal)
    private val small = style(12f, FontWeight.Normal)
    private val tiny = style(10f, FontWeight.Normal)

    /**
     * The same object is returned on every call, so styles read across recompositions compare
     * equal.
     */
    override fun title() = title
    override fun headline() = headline
    override fun subtitle() = subtitle
    override fun body() = body
    override fun label() = label
    override fun caption() = caption
    override fun overline() = overline
    override fun button() = button
    override fun large() = large
    override fun small() = small
    override fun tiny() = tiny
}
