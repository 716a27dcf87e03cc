/*
 * Turns Compose text sizes and colors into Android pixel values and spans. resolveTextSizePx
 * computes a pixel size relative to the current text size, and the apply functions set a color or
 * size span over a character range.
 */
package app.text.spans

import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.graphics.toArgb
import kotlin.math.roundToInt

internal object TextSpanStyles {
    fun resolveTextSizePx(
        unit: TextUnit,
        currentTextSizePx: Float,
        density: Density,
    ): Float =
        when (unit.type) {
            TextUnitType.Sp -> {
                // Above a font scale of 1.05, the target sp is divided by the current size in sp
                // to get a multiplier. For example, 20 px at density 2 and font scale 1.5 is about
                // 6.67 sp, so 12 sp gives 1.8 × 20 = 36 px.
                if (density.fontScale > 1.05) {
                    // Scaled fonts: derive the multiplier from the sp value of the current size
                    val baseSp = with(density) { currentTextSizePx.toSp() }
                    val multiplier = unit.value / baseSp.value
                    multiplier * currentTextSizePx
                } else {
                    with(density) { unit.toPx() }
                }
            }

            // Em is a multiple of the current size, so 1.5 em over 16 px gives 24 px; any other
            // unit type, Unspecified included, yields NaN.
            TextUnitType.Em -> {
                unit.value * currentTextSizePx
            }

            else -> {
                Float.NaN
            }
        }

    fun applyColorSpan(spannable: Spannable, color: Color, start: Int, end: Int) {
        if (color != Color.Unspecified) {
            val intColor = color.toArgb()
            spannable.setSpan(
                ForegroundColorSpan(intColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Size units other than Sp and Em set no span.
     */
    fun applySizeSpan(spannable: Spannable, size: TextUnit, density: Density, start: Int, end: Int) {
        when (size.type) {
            TextUnitType.Sp -> {
                val pxValue = with(density) { size.toPx() }
                spannable.setSpan(
                    AbsoluteSizeSpan(pxValue.roundToInt(), false),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            TextUnitType.Em -> {
                spannable.setSpan(
                    RelativeSizeSpan(size.value),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
