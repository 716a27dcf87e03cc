/*
 * Sends a try-another-method request and, on a successful status, posts a sticky StreamInfo built
 * from the presenter's method, operation token and session fields.
 */
package app.registration.phone

import account.auth.LoginTryAnotherMethodAction
import app.session.StreamInfo
import callback.ErrorMessageCallback
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.bus.Bus
import app.coroutines2.BasePresenter
import app.account.twofactor.AuthFlowListener
import javax.inject.Inject

class TryAnotherMethodPresenter @Inject constructor(
  val bus: Bus,
  val postTryAnotherMethod: LoginTryAnotherMethodAction
) : BasePresenter<AuthFlowListener?>() {
    /**
     * These are read when a success arrives, so callers must set them before then; any still unset
     * is passed on as null.
     */
    var methodId: String? = null
    var sessionId: String? = null
    var operationToken: String? = null

    inner class PostTryAnotherCallback : ErrorMessageCallback<StatusBaseModel>() {
        override fun onSuccess(response: StatusBaseModel) {
            if (response.status?.isSuccess == true) {
                bus.postSticky(StreamInfo(methodId, operationToken, sessionId))
            }
        }

        override fun showError(message: String) {
        }
    }
}
