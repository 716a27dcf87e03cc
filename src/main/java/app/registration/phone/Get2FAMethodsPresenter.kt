/*
 * Decides which two-factor choices the method-choice view offers, based on a methods response.
 * Get2FAMethodsCallback hides progress first. Only on a successful status with a view attached
 * does it show the SMS group for an sms method, or store a totp method's app texts and then show
 * the TOTP group.
 */
package app.registration.phone

import account.auth.TwoFactorMethodsAction
import callback.ErrorMessageCallback
import com.evdavio.apiclient.data.models.account.AuthMethodsResponseModel
import com.evdavio.core.bus.Bus
import app.core.factory.Logger2 as Logger
import app.coroutines2.BasePresenter
import app.account.twofactor.MethodChoiceView
import javax.inject.Inject

class Get2FAMethodsPresenter @Inject constructor(
  val bus: Bus,
  val get2FAMethods: TwoFactorMethodsAction
) : BasePresenter<MethodChoiceView?>() {
    /**
     * Filled only from a totp method; each text is empty when the app or its value is missing.
     */
    var caption = ""
    var downloadCaption = ""
    var downloadUri = ""

    inner class Get2FAMethodsCallback : ErrorMessageCallback<AuthMethodsResponseModel>() {
        override fun onSuccess(result: AuthMethodsResponseModel) {
            view?.hideProgress()
            if (result != null && result.status != null) {
                if (result.status!!.isSuccess) {
                    if (view != null) {
                        val authMethods = result.payload?.methods ?: emptyList()
                        // With no payload or methods, no group is shown, and a later totp entry
                        // overwrites the texts from an earlier one.
                        for (authMethod1 in authMethods) {
                            if (authMethod1.type == "sms") {
                                view!!.showSmsGroup()
                            } else if (authMethod1.type == "totp") {
                                caption = authMethod1.app?.caption ?: ""
                                downloadCaption = authMethod1.app?.downloadCaption ?: ""
                                downloadUri = authMethod1.app?.uri ?: ""
                                view!!.showTotpGroup()
                            }
                        }
                    }
                }
            }
        }

        /**
         * An error only logs and hides progress; no group is shown.
         */
        override fun showError(message: String) {
            Logger.d("Get 2FA Method : $message")
            view?.hideProgress()
        }
    }
}
