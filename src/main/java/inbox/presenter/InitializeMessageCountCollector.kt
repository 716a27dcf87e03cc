/*
 * Streams the repository's message count into the view, setting the toolbar total once per emitted
 * value.
 */
package inbox.presenter

import com.evdavio.feature.inbox.ui.presenters.CustomerInboxListPresenter
import app.inbox.ui.CustomerInboxMessageView
import kotlinx.coroutines.flow.FlowCollector

class InitializeMessageCountCollector(
    private val presenter: CustomerInboxListPresenter,
    private val view: CustomerInboxMessageView,
) {
    /**
     * Suspends until the count flow completes, so call it from a coroutine that may stay busy.
     */
    suspend fun collectMessageCount() {
        presenter.repository.getMessageCountFlow()
            .collect(
                collector = MessageCountCollector(view),
            )
    }

    private class MessageCountCollector(
        private val view: CustomerInboxMessageView,
    ) : FlowCollector<Int> {
        /**
         * An emitted 7 sets the toolbar total to 7.
         */
        override suspend fun emit(value: Int) {
            view.setToolbarTotalCountView(value)
        }
    }
}
