/*
 * Builds a CtaDispatcher with an identity transformer and two processors: NavigationCtaProcessor
 * over a MediaCallbacks, and AccountCtaProcessor over a preferences store and a
 * PlayerEventListener. Both listener objects append a short label to calls, except the two-factor
 * callback, which keeps its argument in twoFactor. The tests check routing by family, the
 * forgot-password choice made from the stored URL, and that registering a processor of an existing
 * class replaces it while remove drops one by class.
 */
package app.cta2

import android.app.Application
import android.net.Uri
import app.callbacks9.MediaCallbacks
import app.callbacks9.PlayerEventListener
import app.cta3.AccountCta
import app.cta3.CtaAction
import app.parcel2.CallToAction
import app.storage2.SharedPreferencesStore
import com.evdavio.feature.account.ui.navigation.AccountCtaProcessor
import cta.CtaTransformer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parcel.EventType2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CtaDispatcherTest {
    /**
     * Each callback records a label here, so the order of entries is the order of calls.
     */
    private val calls = mutableListOf<String>()
    /**
     * Holds the two-factor CTA that came through, checked by identity.
     */
    private var twoFactor: AccountCta.TwoFactorCta? = null

    /**
     * Each callback's label names the navigation the test expects from it.
     */
    private val appNavigation = object : MediaCallbacks {
        override fun onPrepared() { calls += "reset password" }
        override fun onBuffering() { calls += "leaderboard" }
        override fun onMediaOpened(url: Uri?) { calls += "deep link $url" }
        override fun onMediaClosed(url: Uri?) { calls += "home" }
        override fun onStopped() { calls += "in-app forgot password" }
        override fun onMessage(text: String) { calls += "open $text" }
    }
    private val accountNavigation = object : PlayerEventListener {
        override fun onAdSelected(callToAction: CallToAction?) { calls += "login first" }
        override fun onAdStarted() { calls += "start" }
        override fun onAdUrlChanged(url: String) { calls += "forgot password page $url" }
        override fun onAdError(message: String?) { calls += "error $message" }
        override fun onAdCompleted() { calls += "complete" }
        // Keeps its argument instead of a label so the test can check that the same object
        // arrives.
        override fun onSeekRequested(twoFactorCta: AccountCta.TwoFactorCta) { twoFactor = twoFactorCta }
        override fun onPause() { calls += "refer a friend" }
        override fun onResume() { calls += "pin blocked" }
        override fun onQualityChanged(cta: AccountCta.CtaBlocked) { calls += "pin setup (blocked)" }
        override fun onTrackChanged(contentCta: AccountCta.CtaOptin) { calls += "pin setup (opt-in)" }
    }
    /**
     * Backed by the Robolectric application, so a value put in a test is what the account
     * processor reads later in that test.
     */
    private val store = SharedPreferencesStore(RuntimeEnvironment.getApplication())
    /**
     * The transformer returns each CTA unchanged, so processors receive exactly the objects the
     * tests pass in.
     */
    private val dispatcher = CtaDispatcher(object : CtaTransformer {
        override fun transform(cta: CallToAction) = cta
    }).apply {
        // Inside apply, this is the dispatcher, so the account processor is also handed the
        // dispatcher itself.
        registerAll(NavigationCtaProcessor(appNavigation), AccountCtaProcessor(store, accountNavigation, this))
    }

    @Test
    fun eachCallToActionReachesTheNavigationOfItsFamily() {
        dispatcher.processCta(CtaAction.ExternalUrlAction("https://promo.example/terms"))
        dispatcher.processCta(CtaAction.InternalLinkAction("offers/welcome"))
        dispatcher.processCta(AccountCta.Pause)
        dispatcher.processCta(AccountCta.Error("no session"))
        val settings = AccountCta.TwoFactorCta(EventType2.SETTINGS)
        dispatcher.processCta(settings)
        // a plain CallToAction belongs to no family: no processor takes it
        dispatcher.processCta(CallToAction())

        // External and internal links both reach onMessage with their text, Pause reaches onPause,
        // and Error reaches onAdError with its message; neither the two-factor CTA nor the plain
        // CallToAction adds a label.
        assertEquals(listOf("open https://promo.example/terms", "open offers/welcome", "refer a friend", "error no session"), calls)
        // The very CTA object handed in reaches the listener.
        assertSame(settings, twoFactor)
    }

    @Test
    fun forgotPasswordOpensTheStoredPageOnlyWhenItIsAWebUrl() {
        // A stored value that is not a web URL leads to the in-app forgot-password path.
        store.putString("forgotPasswordUrl", "not a url")
        dispatcher.processCta(AccountCta.ForgotPassword)
        store.putString("forgotPasswordUrl", "https://account.example/reset")
        // A web URL is handed to the listener as it is.
        dispatcher.processCta(AccountCta.ForgotPassword)

        assertEquals(listOf("in-app forgot password", "forgot password page https://account.example/reset"), calls)
    }

    @Test
    fun registeringAProcessorOfTheSameClassReplacesTheEarlierOne() {
        val other = mutableListOf<String>()
        // Delegates every MediaCallbacks method to appNavigation except onMessage, which writes to
        // other; registering it must replace the first NavigationCtaProcessor.
        dispatcher.register(NavigationCtaProcessor(object : MediaCallbacks by appNavigation {
            override fun onMessage(text: String) { other += text }
        }))
        dispatcher.processCta(CtaAction.ExternalUrlAction("https://a.example"))
        // Removing by class drops the account processor, so the Pause that follows reaches no
        // listener.
        dispatcher.remove(AccountCtaProcessor::class.java)
        dispatcher.processCta(AccountCta.Pause)

        assertEquals(listOf("https://a.example"), other)
        // calls stays empty: the replaced processor did not run, and the removed one did not
        // receive Pause.
        assertEquals(emptyList<String>(), calls)
    }
}
