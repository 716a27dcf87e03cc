/*
 * Defines a complete Markdown typography as constant Compose TextStyles in the shared font family
 * with no extra letter spacing. It has a title at 24sp, headings from 16sp down to 10sp, and
 * paragraphs over the same range. The two link styles are bold copies of the 14sp and 12sp
 * paragraph styles. Everything is initialized once, top to bottom.
 */
package app.compose.screen

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.theme3.ColorPalette4
import ui.fonts.AppFonts

object ExtraMarkdownTypography : MarkdownTypography {
    private val palette = ColorPalette4.INSTANCE
    private val f = AppFonts.fontFamily

    /**
     * 28.8sp is 24sp times 1.2. This ratio is used for all headings and for p2 to p4.
     */
    override val title: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 24.sp, letterSpacing = 0.sp, lineHeight=28.8.sp)
    override val h1: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 16.sp, letterSpacing = 0.sp, lineHeight=19.2.sp)
    override val h2: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 14.sp, letterSpacing = 0.sp, lineHeight=16.8.sp)
    override val h3: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 12.sp, letterSpacing = 0.sp, lineHeight=14.4.sp)
    override val h4: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 10.sp, letterSpacing = 0.sp, lineHeight=12.sp)
    /**
     * A 1.35 ratio here, 16sp to 21.6sp, makes p1 the only loosely spaced style.
     */
    override val p1: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 16.sp, letterSpacing = 0.sp, lineHeight=21.6.sp)
    override val p2: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 14.sp, letterSpacing = 0.sp, lineHeight=16.8.sp)
    override val p3: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 12.sp, letterSpacing = 0.sp, lineHeight=14.4.sp)
    override val p4: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 10.sp, letterSpacing = 0.sp, lineHeight=12.sp)
    /**
     * Depends on p2 already being set, so keep this line below p2. The result is 14sp bold with no
     * decoration.
     */
    override val l1: TextStyle = p2.copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.None)
    override val l2: TextStyle = p3.copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.None)
}
