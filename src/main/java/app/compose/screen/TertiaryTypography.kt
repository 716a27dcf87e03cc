/*
 * Holds constant Compose text styles behind MarkdownTypography, grouped by role: title, headings,
 * paragraphs and links. All use AppFonts.fontFamily, zero letter spacing and fixed sp sizes, so
 * they scale with the user's font setting.
 */
package app.compose.screen

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import ui.fonts.AppFonts

object TertiaryTypography : MarkdownTypography {
    override val title = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 28.8.sp,
    )

    override val h1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 19.2.sp,
    )

    override val h2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 16.8.sp,
    )

    override val h3 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 14.4.sp,
    )

    /**
     * The smallest heading is 10 sp bold over 12 sp, keeping the 1.2 line-height ratio that the
     * title and h1 to h3 use.
     */
    override val h4 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 12.sp,
    )

    /**
     * The largest paragraph style is also the only one with a 1.35 ratio: 16 times 1.35 is 21.6
     * sp.
     */
    override val p1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 21.6.sp,
    )

    override val p2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 16.8.sp,
    )

    override val p3 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 14.4.sp,
    )

    override val p4 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 12.sp,
    )

    /**
     * l1 and l2 are built by copying p2 and p3, so changing a paragraph's size or line height also
     * changes its link style. Both link styles are bold and undecorated, and the paragraphs must
     * be declared above them.
     */
    override val l1 = p2.copy(
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.None,
    )

    override val l2 = p3.copy(
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.None,
    )
}
