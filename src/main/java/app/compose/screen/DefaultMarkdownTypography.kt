/*
 * Holds Markdown text styles as immutable properties of a singleton. The title and h1 to h4 are
 * bold and p1 to p4 are normal weight, all in the app font family. l1 and l2 reuse p2 and p3 with
 * bold weight and no text decoration, so they track any change to those two styles.
 */
package app.compose.screen

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.theme3.ColorPalette
import ui.fonts.AppFonts

object DefaultMarkdownTypography : MarkdownTypography {
    private val palette = ColorPalette.INSTANCE
    private val f = AppFonts.fontFamily

    /**
     * Line height is the font size times 1.2, here 24sp to 28.8sp, and h1 to h4 and p2 to p4
     * follow the same ratio.
     */
    override val title: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 24.sp, letterSpacing = 0.sp, lineHeight=28.8.sp)
    override val h1: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 16.sp, letterSpacing = 0.sp, lineHeight=19.2.sp)
    override val h2: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 14.sp, letterSpacing = 0.sp, lineHeight=16.8.sp)
    override val h3: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 12.sp, letterSpacing = 0.sp, lineHeight=14.4.sp)
    override val h4: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 10.sp, letterSpacing = 0.sp, lineHeight=12.sp)
    /**
     * p1 alone uses 1.35 times its size, giving 21.6sp for 16sp text.
     */
    override val p1: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 16.sp, letterSpacing = 0.sp, lineHeight=21.6.sp)
    override val p2: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 14.sp, letterSpacing = 0.sp, lineHeight=16.8.sp)
    override val p3: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 12.sp, letterSpacing = 0.sp, lineHeight=14.4.sp)
    override val p4: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 10.sp, letterSpacing = 0.sp, lineHeight=12.sp)
    /**
     * Built from p2 via copy, so p2 has to be initialized first, which declaration order
     * guarantees.
     */
    override val l1: TextStyle =
        p2.copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.None)
    /**
     * Like l1 but from p3: 12sp bold text on a 14.4sp line.
     */
    override val l2: TextStyle =
        p3.copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.None)
}
