/*
 * Collects the repository's message flow, wraps each single message into a one-item list, then
 * hands that list to the view.
 */
package inbox.presenter

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.feature.inbox.ui.presenters.CustomerInboxListPresenter
import app.inbox.ui.CustomerInboxMessageView
import kotlinx.coroutines.flow.FlowCollector

class InitializeNewMessageCollector(
    private val presenter: CustomerInboxListPresenter,
    private val view: CustomerInboxMessageView,
) {
    /**
     * Suspends until the message flow completes; each message reaches the view before the next is
     * collected.
     */
    suspend fun collectNewMessages() {
        presenter.repository.getMessageFlow()
            .collect(SingleToListMapper(MessagesListCollector(view)))
    }

    private class MessagesListCollector(
        private val view: CustomerInboxMessageView,
    ) : FlowCollector<List<CustomerInboxMessageItemModel>> {
        override suspend fun emit(value: List<CustomerInboxMessageItemModel>) {
            // The view gets one message per call, such as [m], not an accumulated list.
            view.setMessagesList(value)
        }
    }
}
