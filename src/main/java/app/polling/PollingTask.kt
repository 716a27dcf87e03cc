package app.polling

import android.os.Handler
import android.os.Looper
import com.evdavio.feature.velderio.ui.presenters.sports.VelderioPresenter

/**
 * The sports page's polling step, run every second on the presenter's polling executor while the
 * shown event has not started ("Dormant" or "None"). Kind 2 (the sports page): the page's rows are
 * shown again on the main thread, so the event's status row counts down to its start.
 */
class PollingTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val presenter = target as VelderioPresenter
        Handler(Looper.getMainLooper()).post { presenter.view?.showSports(presenter.renderables) }
    }
}
