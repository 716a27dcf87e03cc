package app.compose.screen

import androidx.compose.ui.text.TextStyle

/**
 * The text styles of one markdown typography (Primary, Secondary, Tertiary, Alternate and the palette-coloured
 * Default, Compact, Comfortable and Extra variants): a title, headings h1-h4, paragraphs p1-p4 and links l1-l2.
 */
interface MarkdownTypography {
    val title: TextStyle
    val h1: TextStyle
    val h2: TextStyle
    val h3: TextStyle
    val h4: TextStyle
    val p1: TextStyle
    val p2: TextStyle
    val p3: TextStyle
    val p4: TextStyle
    val l1: TextStyle
    val l2: TextStyle
}
