package app.livedata.extensions

import android.view.View

/**
 * Layout change listener that is told about a [View] whose bounds changed.
 */
interface OnViewBoundsChangedListener : View.OnLayoutChangeListener {
    /**
     * Receives the view itself rather than coordinates; implementers read its bounds from it.
     */
    fun onViewBoundsChanged(bounds: View)
}
