package app.livedata.extensions

import android.view.View
import android.widget.LinearLayout

/**
 * Finds the view with [viewId] in [layout] when invoked.
 */
class ViewFinder2(
    private val layout: LinearLayout,
    private val viewId: Int
) : () -> View? {
    /**
     * Searches on every call without caching; returns null when absent.
     */
    override fun invoke(): View? = layout.findViewById(viewId)
}
