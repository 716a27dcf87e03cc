/*
 * Drives CustomerInboxListPresenter with the real legacy inbox service against the backend stub
 * and a recording view, once with a valid token and once with an empty one. open wires a fresh
 * presenter, starts the first-page load and spins the main looper until the view's loading flag
 * drops or 10 s pass. Config.updateToken before each open decides whose session the requests
 * carry.
 */
package com.evdavio.feature.inbox.ui.presenters

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.inbox.ui.CustomerInboxMessageView
import app.inbox5.InboxMessageDetailUseCase
import app.inbox5.SetInboxMessageStatusUseCase
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.feature.inbox.domain.data.repository.CustomerInboxRepository
import com.evdavio.feature.inbox.domain.interactors.GetMessagesList
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * Customer inbox (job 69) through CustomerInboxListPresenter, GetMessagesList and the legacy inbox service against
 * the stand-in: the logged-in account's messages reach the screen; without a session the screen says there are
 * none. CustomerInboxFragment and its component do not compile yet, so a plain view stands in for the screen.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class CustomerInboxListPresenterTest {
    private val backend = BackendLogin()

    /**
     * Records what the presenter shows: loading and noMessages as flags, the last message list,
     * and every unread count in order.
     */
    private class Screen : CustomerInboxMessageView {
        var loading = false
        var messages: List<CustomerInboxMessageItemModel>? = null
        var noMessages = false
        val unread = mutableListOf<Int>()
        override fun showLoading() { loading = true }
        override fun hideLoading() { loading = false }
        override fun showNoMessages() { noMessages = true }
        override fun showRetryButton() {}
        override fun showUnreadCount(unreadCount: Int) { unread += unreadCount }
        override fun showMessages(messages: List<CustomerInboxMessageItemModel>) { this.messages = messages }
        override fun showMessageDetails(messages: CustomerInboxMessageItemModel) {}
        override fun showMessagesWithStatus(status: CustomerInboxMessageItemStatus) {}
        override fun showMessageUpdated(message: CustomerInboxMessageItemModel) {}
    }

    /**
     * Builds a fresh presenter and screen each time, so the second open starts over.
     */
    private fun open(): Screen {
        val service = API.retrofit.create(CustomerInboxLegacyApiService::class.java)
        val presenter = CustomerInboxListPresenter(
            object : CustomerInboxRepository {
                override val messageCountFlow = flowOf(1)
                override val messageFlow = emptyFlow<CustomerInboxMessageItemModel>()
            },
            GetMessagesList(service), InboxMessageDetailUseCase(service), SetInboxMessageStatusUseCase(service)
        )
        val screen = Screen()
        presenter.setView(screen)
        // Loads the first page; loading must already be set when this returns, before any
        // response.
        presenter.loadMessages(CustomerInboxListPresenter.INITIAL_PAGE, true)
        assertTrue(screen.loading)
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for hideLoading, draining the main looper in between.
        while (screen.loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return screen
    }

    @After
    fun stop() = backend.stub.shutdown()

    @Test
    fun inboxShowsTheAccountsMessagesAndWithoutASessionNone() {
        // A real token from the stub's login makes this the signed-in account.
        Config.updateToken(backend.token("testuser", "Passw0rd!"))
        val inbox = open()
        assertEquals(listOf("Welcome", "Your weekly summary"), inbox.messages!!.map { it.subject })
        assertEquals(listOf(CustomerInboxMessageItemStatus.UNREAD, CustomerInboxMessageItemStatus.READ), inbox.messages!!.map { it.status })
        // Two counts are shown, 0 then 1; the last matches the single UNREAD message.
        assertEquals(listOf(0, 1), inbox.unread)
        assertFalse(inbox.noMessages)

        // An empty token leaves no session.
        Config.updateToken("")
        val loggedOut = open()
        assertNull(loggedOut.messages)
        assertTrue(loggedOut.noMessages)
        // loading is false too: the presenter hid it even though no messages came.
        assertFalse(loggedOut.loading)
    }
}
