/*
 * Supplies the Markdown text scale as constant TextStyle values. Sizes step down by 2sp from h1 to
 * h4 and from p1 to p4, and l1 and l2 are derived from paragraph styles rather than written out.
 * All of it is built once, the first time the object is used.
 */
package app.compose.screen

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.theme3.ColorPalette2
import ui.fonts.AppFonts

/**
 * MarkdownTypography with heading styles and paragraph styles p1-p4.
 */
object CompactMarkdownTypography : MarkdownTypography {
    private val palette = ColorPalette2.INSTANCE
    private val f = AppFonts.fontFamily

    /**
     * The line height is 1.2 times the font size (24sp gives 28.8sp). The same ratio holds for
     * every heading and for p2 to p4.
     */
    override val title: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 24.sp, letterSpacing = 0.sp, lineHeight=28.8.sp)
    override val h1: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 16.sp, letterSpacing = 0.sp, lineHeight=19.2.sp)
    override val h2: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 14.sp, letterSpacing = 0.sp, lineHeight=16.8.sp)
    override val h3: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 12.sp, letterSpacing = 0.sp, lineHeight=14.4.sp)
    override val h4: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 10.sp, letterSpacing = 0.sp, lineHeight=12.sp)
    /**
     * The body lead size uses 1.35 times its font size: 16sp gives 21.6sp.
     */
    override val p1: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 16.sp, letterSpacing = 0.sp, lineHeight=21.6.sp)
    override val p2: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 14.sp, letterSpacing = 0.sp, lineHeight=16.8.sp)
    override val p3: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 12.sp, letterSpacing = 0.sp, lineHeight=14.4.sp)
    override val p4: TextStyle = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 10.sp, letterSpacing = 0.sp, lineHeight=12.sp)
    /**
     * Derived from p2, so it is 14sp bold on a 16.8sp line. Editing p2 also changes l1.
     */
    override val l1: TextStyle = p2.copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.None)
    /**
     * Same pattern on p3: 12sp bold, 14.4sp line, no decoration.
     */
    override val l2: TextStyle = p3.copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.None)
}
