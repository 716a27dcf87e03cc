package app.casino.push

import com.evdavio.feature.casino.ui.presenters.CasinoGamePresenter
import java.util.TimerTask

/**
 * A [TimerTask] that clears the presenter's launched flag when it runs.
 */
class CasinoResetTask(
    val presenter: CasinoGamePresenter,
) : TimerTask() {
    /**
     * Runs on the scheduling Timer's own thread, not the caller's thread.
     */
    override fun run() {
        presenter.isLaunched = false
    }
}
