package painter

import android.graphics.drawable.Drawable

/**
 * A [Drawable.Callback] that will trigger invalidations in the composition.
 */
internal class PainterCallback(
    private val painter: DrawablePainter,
) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        // Trigger an invalidation on the composition
        painter.invalidateCount.value = painter.invalidateCount.value + 1

        // Update the intrinsic size
        painter.size.value = painter.drawable.intrinsicSize()
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        // Drawables pass `when` in uptime millis, which is what postAtTime expects.
        mainHandler.value.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        // Removes every pending post of this runnable.
        mainHandler.value.removeCallbacks(what)
    }
}
