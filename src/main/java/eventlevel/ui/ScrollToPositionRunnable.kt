package eventlevel.ui

import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment

/**
 * Holds the fragment and position so the scroll runs later, when the Runnable is posted and run.
 */
class ScrollToPositionRunnable(
    val fragment: EventLevelFragment,
    val position: Int
) : Runnable {
    override fun run() {
        fragment.recyclerView.scrollToPosition(position)
    }
}
