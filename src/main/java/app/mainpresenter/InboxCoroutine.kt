/*
 * Collects the inbox message-count flow for as long as the calling coroutine runs, and sets the
 * inbox badge from each emitted count.
 */
package app.mainpresenter

import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter

import kotlinx.coroutines.flow.FlowCollector

class InboxCoroutine(private val presenter: MainActivityPresenter) {

    suspend fun run() {
        presenter.inbox.messageCountFlow.collect(InboxCollector(presenter))
    }

    class InboxCollector(private val presenter: MainActivityPresenter) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A value that is not a Number throws here, and a count of 0 or below hides the badge.
            val messageCount = (value as Number).toInt()
            val visible = messageCount > 0
            presenter.view?.setCustomerInboxBadgeVisible(visible)
        }
    }

}
