/*
 * Error callback that logs the exception, sets the FontLoader accepted state and closes the
 * dialog, leaving presenter fields unchanged.
 */
package app.callbacks7

import app.fonts2.FontLoader
import app.core.factory.Logger2

class LoadDataErrorHandler(val presenter: SelfExclusionPresenter) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        Logger2.instance.e(error)
        presenter.view?.onDialogAccepted(FontLoader)
        presenter.view?.onDialogClosed()
    }

}
