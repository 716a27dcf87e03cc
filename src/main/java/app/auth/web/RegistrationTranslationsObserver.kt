/*
 * Applies registration translations to a RegistrationFragment. Each emitted model gets a generic
 * error message from resources, is stored on the presenter and is pushed to its view. Three
 * stepper texts are then set through the presenter's getTranslation, each call passing a key and a
 * local string resource.
 */
package app.auth.web

import app.core.factory.Logger2
import app.rx.LoggingObserver
import app.ui.binding3.CheckoutStepperBinding
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment

class RegistrationTranslationsObserver(val fragment: RegistrationFragment) :
    LoggingObserver<Any>() {

    override fun onNext(model: Any) {
        val m = model as RegistrationTranslationsModel

        Logger2.appLogger.debug("Populate password validation error messages")
        // An IllegalStateException from these steps is logged as a warning, and the texts below
        // are still set. Exceptions thrown by those later lines are not caught.
        try {
            val presenter = fragment.presenter
            m.genericErrorMessage = fragment.getString(R.string.generic_error)
            presenter.translations = m
            presenter.view?.setTranslations(m)
        } catch (ex: IllegalStateException) {
            Logger2.appLogger.warn(ex)
        }

        (fragment.binding as CheckoutStepperBinding).titleText.text = fragment.presenter.getTranslation(
            "is_your_account",
            fragment.getString(R.string.is_your_account)
        )
        (fragment.binding as CheckoutStepperBinding).secondaryButton.text = fragment.presenter.getTranslation(
            "javascript.login",
            fragment.getString(R.string.javascript_login)
        )
        (fragment.binding as CheckoutStepperBinding).primaryButton.text = fragment.presenter.getTranslation(
            "recover_account",
            fragment.getString(R.string.recover_account)
        )
    }

}
