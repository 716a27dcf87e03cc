/*
 * Lets ApiObserver subclasses send both API failures and network failures through one abstract
 * showError hook, using the text from getDetailedErrorMessage.
 */
package callback

import com.evdavio.core.api.extensions.getDetailedErrorMessage
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException

/**
 * Reports API and network errors as a detailed error message.
 */
abstract class ErrorMessageCallback<T> : ApiObserver<T>() {

    override fun onApiError(e: BvApiException) {
        showError(e.getDetailedErrorMessage())
    }

    override fun onNetworkError(e: NetworkConnectionException) {
        showError(e.getDetailedErrorMessage())
    }

    /**
     * Implementers decide how the message is shown.
     */
    abstract fun showError(message: String)
}
