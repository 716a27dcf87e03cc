/*
 * Runs a VcappCommand on a declined return URL and checks, through a listener on the shared bus,
 * which events it posts and in what order.
 */
package com.evdavio.feature.account.domain.interactors

import android.app.Application
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.AccountOpenEvent
import com.evdavio.feature.account.domain.events.UrlFailureEvent
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VcappCommandTest {

    class Listener {
        val seen = mutableListOf<Any>()
        @Subscribe fun on(event: UrlFailureEvent) { seen += event }
        @Subscribe fun on(event: AccountOpenEvent) { seen += event }
    }

    @Test
    fun aFailedReturnUrlIsReportedOnTheBusThenTheAccountOpens() {
        val bus = Bus.instance
        val listener = Listener()
        bus.register(listener)
        try {
            val url = "https://cashier.local/return?status=declined"
            VcappCommand(url, bus) { }.execute()
            // The failure event must arrive before the account-open event.
            assertEquals(listOf(UrlFailureEvent::class, AccountOpenEvent::class), listener.seen.map { it::class })
            assertEquals(url, (listener.seen[0] as UrlFailureEvent).url)
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving the listener on the
            // singleton bus for later tests.
            bus.unregister(listener)
        }
    }
}
