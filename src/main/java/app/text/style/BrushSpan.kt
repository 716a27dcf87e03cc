/*
 * Text span that sets a fixed alpha and a shader built from the brush on the paint, with the
 * shader derived from a size held in state.
 */
package app.text.style

import app.state.EqualityPolicy
import app.state.StateFactory
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.setAlpha

class BrushSpan(
    val brush: ShaderBrush,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    val sizeState = StateFactory.createState(Size.Unspecified, EqualityPolicy.Never)
    val shaderState = StateFactory.createDerivedState {
        // Until a non-empty size is set the shader is null, so updateDrawState clears any shader
        // already on the paint.
        if (sizeState.value != Size.Unspecified && !sizeState.value.isEmpty()) {
            brush.createShader(sizeState.value)
        } else {
            null
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.setAlpha(alpha)

        tp.shader = shaderState.value
    }
}
