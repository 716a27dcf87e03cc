package com.evdavio.bettingapp

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
import com.evdavio.feature.mytransactions.ui.presentation.activities.MyTransactionsActivity
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.feature.ratetheapp.ui.RateTheAppDialog
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import zendesk.chat.Account
import zendesk.chat.Chat
import zendesk.chat.Department
import zendesk.classic.messaging.MessagingActivity
import zendesk.support.request.RequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Support and services jobs (contact us, push notifications, analytics), reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsFromStartTest : StartedApp() {
    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /**
     * A push that the Airship stand-in hands over as the service does: the app's notification extender builds its
     * notification, the app's push receiver passes it on to the receiver that reports it; opening the notification
     * reports that too and follows the push's deep link into the app's link dispatcher.
     */
    @Test
    fun aPushShowsItsNotificationAndOpeningItFollowsItsLink() {
        val push = PushMessage(mapOf(PushMessage.EXTRA_ALERT to "Your bet has won", "com.urbanairship.push.CANONICAL_PUSH_ID" to "push-7",
            "com.urbanairship.actions" to """{"^d":"vcapp://page/help"}"""))
        val id = UAirship.g().g.deliver(push)
        testkit.idleUntil { logged("FirebaseAnalytics").any { "messae_received" in it } }
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).getNotification(id)
        assertEquals("Your bet has won", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(2131232504, shown.smallIcon.resId)
        assertTrue(logged("FirebaseAnalytics").toString(), logged("FirebaseAnalytics").any { "pushId=push-7" in it && "text=Your bet has won" in it })

        val link = startedBy { shown.contentIntent.send() }
        assertEquals(Uri.parse("vcapp://page/help"), link.data)
        assertEquals(DeepLinkDispatcherActivity::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        assertTrue(logged("FirebaseAnalytics").any { "messae_opened" in it && "pushId=$id" in it })
    }

    /** Signing in starts the session analytics and identifies the account through the app's tracker. */
    @Test
    fun signingInIdentifiesTheAccountToTheAnalytics() {
        logIn()
        testkit.idleUntil { logged("QuantumMetric").any { it.startsWith("event 313") } }
        val account = call("GET", "account").path("account").path("id").asText()
        assertTrue(logged("QuantumMetric").toString(), logged("QuantumMetric").containsAll(listOf("event 313 $account [Login]", "event 530 $account []")))
    }

    /**
     * Contact us (opened from the rating prompt's "report a problem") lists the operator's contact links
     * (account/contactuslinks); its "Email us" starts the phone's mail app on a mail to the link's support address.
     */
    @Test
    fun contactUsEmailUsStartsAMailToTheSupportAddress() {
        val contact = contactUs()
        val chooser = startedBy { click(contact, "Email us") }
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        val to = MailTo.parse(mail.data!!.toString())
        assertEquals(listOf("help@example.com", "Help"), listOf(to.to, to.subject))
    }

    /** Signed in, contact us's "Request a callback" opens the callback form, which offers the operator's callback windows. */
    @Test
    fun contactUsOpensTheCallbackForm() {
        signIn()
        val contact = contactUs()
        click(contact, "Request a callback")
        val shown = shown(contact, "10:00 - 14:00")
        assertTrue(shown.toString(), "Email us" !in shown)
    }

    /** Contact us, opened as the rating prompt's "report a problem" does. */
    private fun contactUs(): android.app.Activity {
        val prompt = object : RateTheAppCallbacks.Listener {
            override fun onDismiss() = Unit
            override fun onAccept() = Unit
        }
        // The links' placeholders shimmer until the links come: frames then run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        return opens { MainActivity.resultListener(prompt, main.get() as MainActivity, RateTheAppDialog.DialogAction.REPORT_PROBLEM) }
    }

    /**
     * After a login (which reads the operator's features: the form's Compose version), the callback form comes with the
     * account's name and email; with a mobile number and the query entered, Send posts the request (kyc/callmeback) for
     * the first callback window, which the stand-in keeps, and the form gives way to its confirmation.
     */
    @Test
    fun theCallbackFormSendsTheRequest() {
        logIn()
        val contact = contactUs()
        click(contact, "Request a callback")
        shown(contact, "10:00 - 14:00")
        // The name, mobile, email and query fields (the window's field shows the chosen window).
        fun fields() = nodes(contact).filter {
            it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText)?.text != "10:00 - 14:00"
        }
        testkit.idleUntil { fields().size == 4 }
        fields()[1].config[SemanticsActions.SetText].action!!(AnnotatedString("07700900456"))
        fields()[3].config[SemanticsActions.SetText].action!!(AnnotatedString("Please call me about my withdrawal"))
        click(contact, "Send")
        val shown = shown(contact, "Success your details have been submitted")
        assertTrue(shown.toString(), "Send" !in shown)
        val kept = call("GET", "_stub/callbacks").path("result")
        assertEquals(kept.toString(), 1, kept.size())
        assertEquals("Please call me about my withdrawal", kept[0].path("detailsOfQuery").asText())
        assertEquals(listOf(10, 0, 14, 0), listOf("fromHour", "fromMinute", "toHour", "toMinute").map { kept[0].path(it).asInt() })
        assertEquals("07700900456", kept[0].path("mobile").asText())
    }

    /** Signed in, contact us's live chat opens the chat SDK's request screen, tagged with the account's number. */
    @Test
    fun contactUsOpensTheLiveChat() {
        logIn()
        // Back on the main screen from the login, which tells the chat the account.
        main.pause().resume()
        val contact = contactUs()
        val chat = startedBy { click(contact, "Live chat") }
        assertEquals(RequestActivity::class.java.name, chat.component!!.className)
        val number = call("GET", "account").path("account").path("accountNumber").asText()
        val tags = chat.getStringArrayListExtra(RequestActivity.EXTRA_TAGS).orEmpty()
        assertTrue(tags.toString(), "AccountNumber:$number" in tags)
    }

    /**
     * Signed in, the A-Z drawer's live chat link (the operator's LIVECHAT link) opens the chat through the main screen:
     * the stand-in allows the account a chat (kyc/init-chat), and the routing (kyc/routing) for the account's service
     * level picks, of the chat account's departments, the one the chat SDK's screen opens in.
     */
    @Test
    fun theDrawersLiveChatOpensTheChatInTheRoutedDepartment() {
        logIn()
        // Back on the main screen from the login, which tells the chat the account.
        main.pause().resume()
        Chat.account = Account(listOf(Department("VIP Services"), Department("Customer Services")))
        try {
            val chat = startedBy { drawersLiveChat() }
            assertEquals(MessagingActivity::class.java.name, chat.component!!.className)
            assertEquals("Customer Services", Chat.INSTANCE.providers()!!.chatProvider().department)
        } finally {
            Chat.account = null
        }
    }

    /** During a time-out the stand-in refuses the account a chat, and the drawer's live chat link says so. */
    @Test
    fun theDrawersLiveChatIsRefusedDuringATimeOut() {
        logIn()
        call("POST", "2020/timeout/safergambling", """{"password":"Passw0rd!","periodId":1}""")
        drawersLiveChat()
        testkit.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.get().getString(R.string.live_chat_restriction_dialog_body), ShadowToast.getTextOfLatestToast())
    }

    /** The bottom bar's A-Z opens the drawer, whose live chat row is tapped. */
    private fun drawersLiveChat() {
        val drawer = main.get().findViewById<DrawerLayout>(R.id.drawer_layout)
        click(main.get(), "A-Z")
        testkit.idleUntil { drawer.computeScroll(); viewTexts(drawer).contains("Live chat") }
        (views(drawer).first { it is TextView && it.text == "Live chat" }.parent as View).performClick()
    }

    /**
     * The signed-in toolbar's inbox icon, badged while a message is unread, opens the customer inbox (customerinbox/messages/list);
     * opening the unread message shows its body and marks it read at the stand-in, whose unread count then takes the badge away.
     */
    @Test
    fun openingAnInboxMessageMarksItRead() {
        logIn()
        // Back on the main screen from the login, which follows the account's inbox count.
        main.pause().resume()
        val badge = main.get().findViewById<View>(R.id.customerInboxBadge)
        testkit.idleUntil { badge.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, badge.visibility)
        val inbox = opens { main.get().findViewById<View>(R.id.toolbarCustomerInboxMessageCounterArea).performClick() }
        shown(inbox, "Your weekly summary")
        views(inbox.window.decorView).first { it is CardView && views(it).any { v -> v is TextView && v.text == "Welcome" } }.performClick()
        val title = { inbox.findViewById<TextView>(R.id.message_title)?.text.toString() }
        testkit.idleUntil { title() == "Welcome" && badge.visibility == View.GONE }
        val welcome = call("POST", "customerinbox/messages/list", "{}").path("result").path("messages").first { it.path("id").asText() == "m1" }
        assertEquals(listOf("Welcome", View.GONE, "READ"), listOf(title(), badge.visibility, welcome.path("status").asText()))
        assertEquals("Welcome to your account. Set your deposit limits any time under Safer Gambling.", inbox.findViewById<TextView>(R.id.message).text.toString())
    }

    /** A message's button follows the message's call to action: the weekly summary's opens the transactions. */
    @Test
    fun anInboxMessagesButtonOpensItsTarget() {
        signIn()
        val inbox = opens { main.get().findViewById<View>(R.id.toolbarCustomerInboxMessageCounterArea).performClick() }
        shown(inbox, "View transactions")
        val target = startedBy { views(inbox.window.decorView).first { it is Button && it.text == "View transactions" }.performClick() }
        assertEquals(MyTransactionsActivity::class.java.name, target.component!!.className)
    }
}
