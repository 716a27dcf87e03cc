/*
 * Text span that gives covered text a shadow in the given color with a fixed radius of 8.
 */
package app.text.style2

import android.os.Build
import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.annotation.ColorInt
import app.text.spans.applyShadowColor
import app.text.spans.applyShadowRadius

class ShadowSpan(@ColorInt private val shadowColor: Int) : CharacterStyle() {
    private val shadowRadius: Float = 8f

    override fun updateDrawState(textPaint: TextPaint) {
        // Below Android Q the paint is left untouched, so text draws without any shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textPaint.applyShadowColor(shadowColor)
            textPaint.applyShadowRadius(shadowRadius)
        }
    }
}
