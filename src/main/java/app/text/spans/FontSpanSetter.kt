/*
 * Applies a typeface span over a character range of a spannable, and acts as a three-argument
 * callback that takes a style and the two range bounds.
 */
package app.text.spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import textstyle.ColorPalette
import fontspans.ChipRowLayout

internal class FontSpanSetter(
    private val spannable: Spannable,
    private val fontResolver: ObjectFunctionA,
) : Function3<ColorPalette, Int, Int, Unit> {
    override fun invoke(
        span: ColorPalette,
        start: Int,
        end: Int,
    ) {
        // A missing weight or style falls back to Normal, and missing synthesis falls back to All;
        // the resolver's result is cast, so a non-Typeface return throws ClassCastException.
        val typeface =
            fontResolver.invoke(
                span.fontFamily,
                span.fontWeight ?: FontWeight.Normal,
                span.fontStyle ?: FontStyle.Normal,
                span.fontSynthesis ?: FontSynthesis.All,
            ) as Typeface
        spannable.setSpan(ChipRowLayout(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
