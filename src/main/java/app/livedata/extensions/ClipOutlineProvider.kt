package app.livedata.extensions

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines a view as a rectangle with rounded corners of [radiusDp] (in dp of the given view's
 * display), so that with clipToOutline its content is clipped to those corners.
 */
class ClipOutlineProvider(view: View, radiusDp: Float) : ViewOutlineProvider() {
    private val radiusPx = radiusDp * view.resources.displayMetrics.density

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
    }
}
