/*
 * Holds a use case for setting inbox message status, plus an inner observer that only writes a log
 * line for each API outcome and ignores the payload and exceptions.
 */
package inbox.presenter

import callback.ApiObserver
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import app.inbox4.InboxStatusHolder
import app.coroutines2.BasePresenter
import app.inbox5.SetInboxMessageStatusUseCase

class InboxStatusController : BasePresenter<Any>() {

    /**
     * Lateinit, so it must be assigned before first read or access throws.
     */
    lateinit var messageModel: SetInboxMessageStatusUseCase

    /**
     * Inner, so instances need an enclosing controller.
     */
    inner class ErrorLoggingCallback : ApiObserver<InboxStatusHolder>() {
        override fun onApiError(e: BvApiException) {
            logging.Logger.appLogger.log("On api error")
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            logging.Logger.appLogger.log("Network error")
        }

        override fun onSuccess(statusMessage: InboxStatusHolder) {
            logging.Logger.appLogger.log("On success")
        }
    }
}
