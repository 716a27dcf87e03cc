/*
 * Drives the inbox list screen: setView attaches the view, zeroes its unread count and starts two
 * coroutines that forward repository count and new-message updates. loadMessages, updateMessage
 * and changeMessageStatus each start one request through an injected use case, and an inner
 * observer turns the answer into view calls and hides loading. Every callback checks isAttached
 * before touching the view, and detach cancels all three requests before the base class detaches.
 */
package com.evdavio.feature.inbox.ui.presenters

import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.inbox.ui.CustomerInboxMessageView
import app.inbox4.InboxItemHolder
import app.inbox4.InboxListHolder
import app.inbox4.InboxStatusHolder
import app.inbox5.InboxMessageDetailUseCase
import app.inbox5.SetInboxMessageStatusUseCase
import callback.ApiObserver
import app.inbox3.CustomerInboxMessageRenderable
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageChangingStatus
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.inbox.domain.data.repository.CustomerInboxRepository
import com.evdavio.feature.inbox.domain.interactors.GetMessagesList
import javax.inject.Inject
import kotlinx.coroutines.launch

class CustomerInboxListPresenter @Inject constructor(
        private val customerInboxRepository: CustomerInboxRepository,
        private val getMessagesList: GetMessagesList,
        private val getMessageDetail: InboxMessageDetailUseCase,
        private val setMessageStatus: SetInboxMessageStatusUseCase
) : BasePresenter<CustomerInboxMessageView>() {

    override fun setView(view: Any) {
        this.view = view as CustomerInboxMessageView
        // The cast above smart-casts the parameter, so it is called directly; the badge shows zero
        // until the count flow emits.
        view.showUnreadCount(0)

        // Two separate launches are needed because collect suspends until its flow ends, so one
        // coroutine would never reach the second collector.
        getOrCreateScope().launch { initMessageCountObserver() }

        getOrCreateScope().launch { initNewMessageCollector() }
    }

    /**
     * Counts emitted while no view is attached are dropped, not queued.
     */
    private suspend fun initMessageCountObserver() = customerInboxRepository.messageCountFlow.collect { count: Int ->
        if (isAttached) {
            view!!.showUnreadCount(count)
        }
    }

    /**
     * Each new message reaches the view as a one-item list through the same showMessages used for
     * whole pages.
     */
    private suspend fun initNewMessageCollector() = customerInboxRepository.messageFlow.collect { item: CustomerInboxMessageItemModel ->
        if (isAttached) {
            view!!.showMessages(listOf(item))
        }
    }

    fun loadMessages(page: Int, isFirstPage: Boolean) {
        // Only the first page shows the loading state, but every answer calls hideLoading.
        if (isFirstPage) {
            view?.showLoading()
        }
        // Cancelling first drops a request still running, so an older page cannot reach the view
        // after a newer one is asked for.
        getMessagesList.cancel()
        val messagesObserver = InboxObserver()
        val pageParams = GetMessagesList.PageParams()
        pageParams.page = page
        getMessagesList.execute(messagesObserver, pageParams)
    }

    /** Fetches the message's detail again; the answer reaches the view through MessageDetailObserver. */
    fun updateMessage(message: CustomerInboxMessageItemModel) {
        getMessageDetail.cancel()
        val params = InboxMessageDetailUseCase.InboxMessageDetailParams()
        params.message = message
        getMessageDetail.execute(MessageDetailObserver(), params)
    }

    /** Sends one status change for all the checked rows; the answer reaches the view through StatusObserver. */
    fun changeMessageStatus(rows: List<CustomerInboxMessageRenderable>, status: CustomerInboxMessageItemStatus) {
        val params = SetInboxMessageStatusUseCase.SetInboxMessageStatusParams(
            CustomerInboxMessageChangingStatus(status, rows.map { it.message.id })
        )
        // No cancel precedes this call, so an earlier status change still running is left to
        // finish.
        setMessageStatus.execute(StatusObserver(), params)
    }

    /**
     * The requests are cancelled while the presenter is still attached; any callback arriving
     * later would also skip the view through isAttached.
     */
    override fun detach() {
        getMessagesList.cancel()
        getMessageDetail.cancel()
        setMessageStatus.cancel()
        super.detach()
    }

    inner class InboxObserver : ApiObserver<InboxListHolder>() {

        override fun onSuccess(inbox: InboxListHolder) {
            if (isAttached) {
                val items = inbox.items
                if (items != null) {
                    // An unread count of exactly 1 with an empty list shows retry; for example
                    // unreadCount 1 and no items shows the retry button, while unreadCount 0 and
                    // no items goes to showMessages with no rows.
                    if (inbox.unreadCount == 1 && items.isEmpty()) {
                        view!!.showRetryButton()
                    } else {
                        view!!.showMessages(items)
                    }
                } else {
                    // A null item list is treated like a failure, and loading is still hidden
                    // below.
                    showErrorIfAttached(this@CustomerInboxListPresenter)
                }
                view!!.hideLoading()
            }
        }

        /**
         * API and network failures both end in the empty state with loading hidden.
         */
        override fun onApiError(e: BvApiException) {
            if (isAttached) {
                view!!.showNoMessages()
                view!!.hideLoading()
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            if (isAttached) {
                view!!.showNoMessages()
                view!!.hideLoading()
            }
        }
    }

    inner class MessageDetailObserver : ApiObserver<InboxItemHolder>() {

        override fun onSuccess(messageDetail: InboxItemHolder) {
            if (isAttached) {
                val messageItem = messageDetail.item
                // A detail answer without an item shows the empty state instead of details.
                if (messageItem == null) {
                    showErrorIfAttached(this@CustomerInboxListPresenter)
                } else {
                    view!!.showMessageDetails(messageItem)
                }
                view!!.hideLoading()
            }
        }

        override fun onApiError(e: BvApiException) {
            if (isAttached) {
                view!!.showNoMessages()
                view!!.hideLoading()
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            if (isAttached) {
                view!!.showNoMessages()
                view!!.hideLoading()
            }
        }
    }

    inner class StatusObserver : ApiObserver<InboxStatusHolder>() {
        override fun onSuccess(statusMessage: InboxStatusHolder) {
            if (isAttached) {
                val status = statusMessage.status
                // A missing status in the answer shows the empty state instead of updating rows.
                if (status != null) {
                    view!!.showMessagesWithStatus(status)
                } else {
                    showErrorIfAttached(this@CustomerInboxListPresenter)
                }
                view!!.hideLoading()
            }
        }

        override fun onApiError(e: BvApiException) {
            if (isAttached) {
                view!!.showNoMessages()
                view!!.hideLoading()
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            if (isAttached) {
                view!!.showNoMessages()
                view!!.hideLoading()
            }
        }

    }

    companion object {
        const val INITIAL_PAGE = 0
        /**
         * Takes the presenter explicitly because it lives in the companion; it rechecks isAttached
         * before reaching the view.
         */
        private fun showErrorIfAttached(customerInboxListPresenter: CustomerInboxListPresenter) {
            if (customerInboxListPresenter.isAttached) {
                customerInboxListPresenter.view!!.showNoMessages()
            }
        }
    }
}
