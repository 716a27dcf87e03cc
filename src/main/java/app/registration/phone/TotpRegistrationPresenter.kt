/*
 * Starts TOTP registration and hands the result to the scan view. RegistrationStartCallback keeps
 * the response's operation token on the presenter, where it can be read but is set only here, then
 * passes the token, URI, secret and account to showQrCode.
 */
package app.registration.phone

import account.auth.TotpRegistrationStartAction
import callback.ErrorMessageCallback
import com.evdavio.apiclient.data.models.account.TotpRegistrationStartResponseModel
import com.evdavio.core.bus.Bus
import app.coroutines2.BasePresenter
import app.account.twofactor.TotpScanView
import javax.inject.Inject

class TotpRegistrationPresenter @Inject constructor(
  val bus: Bus,
  val registrationStart: TotpRegistrationStartAction
) : BasePresenter<TotpScanView?>() {
    var authOperationToken: String? = null
        private set

    inner class RegistrationStartCallback : ErrorMessageCallback<TotpRegistrationStartResponseModel>() {
        override fun onSuccess(response: TotpRegistrationStartResponseModel) {
            // The token is stored before the view check, so it is kept even with no view attached;
            // a missing payload or field throws.
            this@TotpRegistrationPresenter.authOperationToken = response.payload!!.authOperationToken
            if (view != null) {
                view?.showQrCode(
                    response.payload!!.authOperationToken!!,
                    response.payload!!.uri!!,
                    response.payload!!.secret!!,
                    response.payload!!.account!!
                )
            }
        }

        override fun showError(message: String) {
        }
    }
}
