/*
 * Defines a MarkdownTypography object whose styles are constants, built once when the object is
 * first used: one title, bold headings h1 to h4, normal-weight paragraphs p1 to p4, and links l1
 * and l2 derived from the paragraphs.
 */
package app.compose.screen

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import ui.fonts.AppFonts

object SecondaryTypography : MarkdownTypography {
    /**
     * Every style sets the size, weight, family, zero letter spacing and line height. The title's
     * 28.8 sp is 24 sp times 1.2.
     */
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

    override val h4 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 12.sp,
    )

    /**
     * p1 departs from the 1.2 ratio: 16 sp with a 21.6 sp line height is a factor of 1.35.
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
     * The link styles reuse paragraph sizes through copy, changing only the weight to bold and the
     * decoration to none. l1 takes p2's 14 sp and 16.8 sp.
     */
    override val l1 = p2.copy(
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.None,
    )

    /**
     * This depends on p3 being initialized earlier in the object body.
     */
    override val l2 = p3.copy(
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.None,
    )
}
