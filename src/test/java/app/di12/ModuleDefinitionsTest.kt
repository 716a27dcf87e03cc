/*
 * Checks the CtaProcessorRegistry that the account Koin definition provides. An
 * AccountCtaProcessor registered on it is sent AccountCta.Pause twice: first with no session
 * token, then with a token committed on the shared AccountManagerProxy. A recording listener
 * stands in for the account navigation, so the test compares the order of its calls.
 */
package app.di12

import android.app.Application
import app.callbacks9.PlayerEventListener
import app.cta3.AccountCta
import app.parcel2.CallToAction
import app.storage2.SharedPreferencesStore
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.ui.navigation.AccountCtaProcessor
import cta.CtaProcessorRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testkit.startTestKoin
import testkit.stopTestKoin

/** Job 6 (calls to action): the registry that the start's Koin modules give the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleDefinitionsTest {
    private val opened = mutableListOf<String>()
    private var nextStep: CallToAction? = null

    /**
     * Only onAdSelected and onPause record anything, as login and refer a friend; onAdSelected
     * also keeps the call to action it was given.
     */
    private val accountNavigation = object : PlayerEventListener {
        override fun onAdSelected(callToAction: CallToAction?) { opened += "login"; nextStep = callToAction }
        override fun onAdStarted() {}
        override fun onAdUrlChanged(url: String) {}
        override fun onAdError(message: String?) {}
        override fun onAdCompleted() {}
        override fun onSeekRequested(twoFactorCta: AccountCta.TwoFactorCta) {}
        override fun onPause() { opened += "refer a friend" }
        override fun onResume() {}
        override fun onQualityChanged(cta: AccountCta.CtaBlocked) {}
        override fun onTrackChanged(contentCta: AccountCta.CtaOptin) {}
    }

    @After
    fun tearDown() {
        // The proxy instance outlives the test, so the token is committed back to empty before
        // Koin stops.
        AccountManagerProxy.getInstance().createTransaction().apply { token = "" }.commit()
        stopTestKoin()
    }

    @Test
    fun anAccountOnlyCallToActionAsksForLoginUntilTheSessionHasAToken() {
        val koin = startTestKoin(
            module { single { AccountManagerProxy.getInstance() } },
            ModuleDefinitions.accountDefinition,
        )
        val registry = koin.get<CtaProcessorRegistry>()
        registry.register(
            AccountCtaProcessor(SharedPreferencesStore(RuntimeEnvironment.getApplication()), accountNavigation, registry)
        )

        registry.processCta(AccountCta.Pause)
        // Without a token, the listener's login call receives the very Pause instance that was
        // sent.
        assertSame(AccountCta.Pause, nextStep)

        AccountManagerProxy.getInstance().createTransaction().apply { token = "session-token" }.commit()
        registry.processCta(AccountCta.Pause)

        // Only the second Pause, sent with a token set, reached onPause.
        assertEquals(listOf("login", "refer a friend"), opened)
    }
}
