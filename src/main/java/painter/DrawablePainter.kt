package painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] which draws a [Drawable].
 */
class DrawablePainter(
    internal val drawable: Drawable,
) : Painter(), RememberObserver {
    /**
     * neverEqualPolicy makes each write notify readers even when the value is unchanged.
     */
    internal val invalidateCount = mutableStateOf(0, neverEqualPolicy())
    internal val size = mutableStateOf(drawable.intrinsicSize(), neverEqualPolicy())
    /**
     * Built only when first remembered, and then reused for every later remember.
     */
    private val callback: Lazy<PainterCallback> = lazy { PainterCallback(this) }

    init {
        // Start with bounds matching the intrinsic size, if the drawable has one
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: androidx.compose.ui.geometry.Size get() = size.value

    override fun DrawScope.onDraw() {
        drawContext.canvas.run {

            // Reading this ensures that we invalidate when invalidateDrawable() is called
            invalidateCount.value

            // Update the Drawable's bounds
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())

            // save and restore keep the drawable's canvas changes out of later drawing, even if
            // draw throws.
            save()

            try {
                drawable.draw(nativeCanvas)
            } finally {
                restore()
            }
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps alpha 0..1 to 0..255, so 0.5 gives 128 (127.5 rounds up); out-of-range input is
        // clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 0xFF)
        return true
    }

    /**
     * Called when this painter has been remembered.
     */
    override fun onRemembered() {
        // The callback must be attached before start so the first animation frames reach the main
        // handler.
        drawable.callback = callback.value
        // restart=true restarts the drawable's animation from the beginning.
        drawable.setVisible(true, true)

        // Start the drawable if it is animatable
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    /**
     * Called when this painter has been abandoned; that is it was constructed
     * but never entered the composition. Releases what [onRemembered] acquired.
     */
    override fun onAbandoned() {
        onForgotten()
    }

    /**
     * Called when this painter has been forgotten by the composition.
     */
    override fun onForgotten() {
        // Stop the drawable if it is animatable
        if (drawable is Animatable) {
            drawable.stop()
        }

        drawable.setVisible(false, false)
        // Detached last so the stopped drawable can no longer schedule frames or invalidate this
        // painter.
        drawable.callback = null
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // A null filter clears any filter set before.
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns true only if the direction change altered how the drawable draws.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
    }
}
