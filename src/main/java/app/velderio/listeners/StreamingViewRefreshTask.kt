package app.velderio.listeners

import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingView

/**
 * The streaming view's periodic refresh: runs the view's refresh again, which updates its controls
 * and schedules the next run for as long as the view has a player.
 */
class StreamingViewRefreshTask(private val view: StreamingView) : Runnable {
    override fun run() {
        TaskDispatcher(view, 0).run()
    }
}
