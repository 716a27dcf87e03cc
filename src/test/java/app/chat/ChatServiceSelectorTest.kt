package app.chat

import android.app.Application
import com.evdavio.feature.contactus.domain.customerchat.CustomerChatUser
import com.evdavio.feature.flags.FeatureFlag
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Live chat (job 68) through ChatServiceSelector, the contact-us screen's chat: with the operator's
 * AD_10062_REPLACE_ZENDESK_WITH_INTERCOM flag on, the customer is logged in to Intercom (its stand-in keeps the
 * user and the attributes sent); with it off, the customer's details are staged for Zendesk instead and Intercom
 * is left alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ChatServiceSelectorTest {
    private var intercomOn = true
    private val selector = ChatServiceSelector(object : FeatureFlag {
        override val flags: Map<String, String> = emptyMap()
        override fun isEnabled(buildConfig: String) = buildConfig == "AD_10062_REPLACE_ZENDESK_WITH_INTERCOM" && intercomOn
    })

    private val customer = CustomerChatUser(
        loginName = "testuser", firstName = "Tess", lastName = "User", email = "tess@example.com", phone = "07700900123",
        accountNumber = "A-1042", accountId = "1042", csLevel = 2, countryCode = "GB", appVersion = "6.44.1",
        brand = "bv", createdAt = "2026-01-01", licenceId = 6
    )

    @Test
    fun theFlagSendsTheCustomerToIntercomOrToZendesk() {
        val app: Application = RuntimeEnvironment.getApplication()
        selector.init(app)
        selector.identify("1042", "hmac-1")
        selector.setUser(customer)
        selector.refreshSession()
        assertEquals("1042", Intercom.client().registration!!.userId)
        assertEquals("hmac-1", Intercom.client().userHash)
        assertEquals("A-1042", Intercom.client().attributes["account_number"])

        intercomOn = false
        selector.reset()
        selector.init(app)
        selector.setUser(customer.copy(email = "zen@example.com"))
        selector.setUserGroup(3)
        assertEquals("zen@example.com", ZendeskChatService.userDetails.email)
        assertEquals(3, ZendeskChatService.userDetails.accountServiceLevel)
        assertEquals("1042", Intercom.client().registration!!.userId)
        assertNull(Intercom.client().attributes["customer_service_level"])
    }
}
