/*
 * Watches the scrolling of an event list laid out by a LinearLayoutManager. On each scroll
 * callback it looks up the view of the first visible item and reads that view's left edge.
 */
package eventlevel.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment

class EventLevelScrollListener(
    val layoutManager: LinearLayoutManager,
    val fragment: EventLevelFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The child's offset is read but not used any further.
        layoutManager.findFirstVisibleItemPosition()
        // findViewByPosition gives null when no item is visible (position -1) or when the view is
        // not laid out, so the next line reads the edge with a safe call.
        val child = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        child?.left
    }
}
