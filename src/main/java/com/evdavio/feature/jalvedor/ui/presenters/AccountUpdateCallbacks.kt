package com.evdavio.feature.jalvedor.ui.presenters

import callback.ApiObserver
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException

/**
 * Answers of UpdateAccountHelper's profile requests. The local setting is committed before the
 * request, so a success needs nothing more; a refused or failed request is told to the helper's
 * listener with the server's (or the connection's) message.
 */
abstract class AccountUpdateCallback(val helper: UpdateAccountHelper) : ApiObserver<Any?>() {
    abstract fun onFailed(message: String)

    override fun onApiError(exception: BvApiException) = onFailed(exception.status?.errorMessage ?: exception.message)

    override fun onNetworkError(exception: NetworkConnectionException) =
        onFailed(exception.customErrorMessage ?: exception.message.orEmpty())
}

/** A failed line-change update is a warning: the accept-line-changes control is reset from the account. */
class LineChangeTransactionCallback(helper: UpdateAccountHelper) : AccountUpdateCallback(helper) {
    override fun onFailed(message: String) {
        helper.listener?.showWarning(message)
    }
}

/** A failed price-change update is an error: submit is reset from the account's price setting. */
class PriceChangeTransactionCallback(helper: UpdateAccountHelper) : AccountUpdateCallback(helper) {
    override fun onFailed(message: String) {
        helper.listener?.showError(message)
    }
}
