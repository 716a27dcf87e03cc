// Another version's casino game session counter (CasinoGamePresenter.sessionTime) merged by R8 into DismissCallback;
// nothing in the program creates this kind (7). Out of the build (build-tools/excluded.txt).
package app.di.providers5

import com.evdavio.feature.casino.ui.presenters.CasinoGamePresenter

internal fun DismissCallback.otherVersionCase(): Any? = when (kind) {
        7 -> {
            val presenter = target as CasinoGamePresenter
            // Pre-increment stores the new count before it is shown, so 59 becomes 60 and 60 is
            // displayed.
            val sessionTime = ++presenter.sessionTime
            presenter.view.updateSessionTime(sessionTime)
            Unit
        }
        else -> throw IllegalStateException("unknown kind")
}
