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

    /** Each layout pass of the view hands the view itself on to [onViewBoundsChanged]. */
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) = onViewBoundsChanged(v)
}
