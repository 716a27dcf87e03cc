package com.evdavio.bettingapp

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.view.View
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.feature.ratetheapp.ui.RateTheAppDialog
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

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

    /** Reporting a problem from the rating prompt opens contact us, which lists the operator's contact links (account/contactuslinks). */
    @Test
    fun contactUsListsTheWaysToReachSupport() {
        val prompt = object : RateTheAppCallbacks.Listener {
            override fun onDismiss() = Unit
            override fun onAccept() = Unit
        }
        // The links' placeholders shimmer until the links come: frames then run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        val contact = opens { MainActivity.resultListener(prompt, main.get() as MainActivity, RateTheAppDialog.DialogAction.REPORT_PROBLEM) }
        val shown = shown(contact, "Request a callback")
        assertTrue(shown.toString(), "Email us" in shown)
    }

    /** Signed in, contact us's "Request a callback" opens the callback form, which offers the operator's callback windows. */
    @Test
    fun contactUsOpensTheCallbackForm() {
        signIn()
        val prompt = object : RateTheAppCallbacks.Listener {
            override fun onDismiss() = Unit
            override fun onAccept() = Unit
        }
        ShadowChoreographer.setPaused(true)
        val contact = opens { MainActivity.resultListener(prompt, main.get() as MainActivity, RateTheAppDialog.DialogAction.REPORT_PROBLEM) }
        click(contact, "Request a callback")
        val shown = shown(contact, "10:00 - 14:00")
        assertTrue(shown.toString(), "Email us" !in shown)
    }

    /** The signed-in toolbar's inbox icon opens the customer inbox, which lists the account's messages (customerinbox/messages/list). */
    @Test
    fun theToolbarsInboxListsTheMessages() {
        signIn()
        val inbox = opens { main.get().findViewById<View>(R.id.toolbarCustomerInboxMessageCounterArea).performClick() }
        val shown = shown(inbox, "Welcome")
        assertTrue(shown.toString(), "Your weekly summary" in shown)
    }
}
