/*
 * Error callback that clears the presenter's selectedPeriodDescription, logs the exception,
 * restores the FontResourceLoader accepted state and shows the dialog again.
 */
package app.callbacks7

import app.fonts2.FontResourceLoader
import app.core.factory.Logger2

class ClearPeriodErrorHandler(val presenter: SelfExclusionPresenter) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        presenter.selectedPeriodDescription = null
        Logger2.instance.e(error)
        presenter.view?.onDialogAccepted(FontResourceLoader)
        presenter.view?.showDialog()
    }
}
