/*
 * Shows a loading indicator while the pnlConfirmed repository prefetches, then hides the progress
 * bar. An exception from prefetch propagates and skips the hiding.
 */
package app.mainpresenter

import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter

class PnlConfirmedCoroutine(private val presenter: MainActivityPresenter) {

    suspend fun run() {
        presenter.view?.showLoading()
        presenter.pnlConfirmed.repository.prefetch()
        presenter.view?.hideProgressBar()
    }
}
