/*
 * Applies a pushed account model to the presenter: it stores the service level in an account
 * transaction, refreshes the customer chat and shows any consent messages.
 */
package app.mainpresenter

import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.pgate.data.models.PushGatewayAccountModel

class CustomerConsentCoroutine(
    private val presenter: MainActivityPresenter,
    private val accountModel: PushGatewayAccountModel?
) {

    suspend fun run() {
        val accountServiceLevel = accountModel?.customerServiceLevel?.toInt()
        presenter.accountManager.createTransaction().apply {
            // The transaction is committed even when the level is null, and in that case no level
            // is written.
            if (accountServiceLevel != null) {
                this.accountServiceLevel = accountServiceLevel
            }
        }.commit()

        if (presenter.isAttached()) presenter.view?.updateCustomerChat()

        val messages = accountModel?.customerConsentMessages
        if (messages != null) {
            val messageArray = messages.toList().toIntArray()
            // An empty message list gives an empty array, so no consent prompt is shown.
            if (messageArray.isNotEmpty()) {
                presenter.view?.showCustomerConsent(messageArray)
            }
        }
    }
}
