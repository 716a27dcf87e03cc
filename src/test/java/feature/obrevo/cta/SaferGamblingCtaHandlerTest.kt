/*
 * Checks where SaferGamblingCtaHandler.process sends each safer gambling CTA, first signed out and
 * then signed in. Every navigator and the login listener is an anonymous object that appends a tag
 * to opened, so one assertion on that list checks both the targets and their order. The account
 * state comes from the process-wide AccountManagerProxy, so the test signs out before it starts
 * and again after it ends.
 */
package feature.obrevo.cta

import android.app.Application
import app.callbacks9.Navigation
import app.callbacks9.Navigation2
import app.callbacks9.PlayerEventListener
import app.callbacks9.SaferGamblingNavigator
import app.callbacks9.StaticPagesNavigator
import app.cta3.AccountCta
import app.parcel2.CallToAction
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which screen a safer gambling CTA opens, signed in or out (job 59's portal cards, from their CTAs). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SaferGamblingCtaHandlerTest {
    /**
     * Tags are kept in call order, and the assertion compares the whole list, so an extra or
     * reordered navigation fails the test.
     */
    private val opened = mutableListOf<String>()
    private val accountManager = AccountManagerProxy.getInstance()

    private val handler = SaferGamblingCtaHandler(
        object : SaferGamblingNavigator {
            override fun openPortal(cta: SaferGamblingCta.ObreVo) { opened += "portal:${cta.section}" }
            override fun openSafetyTool(cta: SaferGamblingCta.ObreVoCard) { opened += "card:${cta.card}" }
        },
        object : Navigation { override fun navigateToQuestionnaire() { opened += "questionnaire" } },
        object : Navigation2 { override fun openSow() { opened += "sow" } },
        object : PlayerEventListener {
            // The login route records the CTA's own string form, so the expected entry is built
            // from the same object.
            override fun onAdSelected(callToAction: CallToAction?) { opened += "login:$callToAction" }
            override fun onAdStarted() {}
            override fun onAdUrlChanged(url: String) {}
            override fun onAdError(message: String?) {}
            override fun onAdCompleted() {}
            // The remaining listener callbacks do nothing, because only onAdSelected takes part in
            // routing here.
            override fun onSeekRequested(twoFactorCta: AccountCta.TwoFactorCta) {}
            override fun onPause() {}
            override fun onResume() {}
            override fun onQualityChanged(cta: AccountCta.CtaBlocked) {}
            override fun onTrackChanged(contentCta: AccountCta.CtaOptin) {}
        },
        object : StaticPagesNavigator { override fun openStaticPage(cta: StaticPagesDetailCta) { opened += "page" } },
        accountManager,
    )

    /**
     * Signing out after each test stops the shared account manager from carrying the token
     * committed below into later tests.
     */
    @After
    fun signOut() = accountManager.signOut()

    @Test
    fun cardsNeedingASessionOpenTheLoginFirstThenTheirScreen() {
        accountManager.signOut() // one account manager per JVM: another test may have left it signed in
        // This card is built with true as its third argument, and while signed out it goes to
        // onAdSelected rather than openSafetyTool.
        val limits = SaferGamblingCta.ObreVoCard(SaferGamblingCard.DAILY_DEPOSIT_LIMIT, "Deposit limits", true)
        // This card is built with false, so it opens its safety tool even with no session.
        val support = SaferGamblingCta.ObreVoCard(SaferGamblingCard.GAMBLING_SUPPORT, "Support", false)
        handler.process(limits)
        handler.process(support)
        handler.process(SaferGamblingCta.ObreVo.selfExclusion)

        // Committing a token makes the account manager count as signed in for the next two calls.
        accountManager.createTransaction().apply { token = "session-token" }.commit()
        handler.process(limits)
        // Once signed in, PROBLEM_CHECK goes to the questionnaire rather than to openSafetyTool.
        handler.process(SaferGamblingCta.ObreVoCard(SaferGamblingCard.PROBLEM_CHECK, "Problem check", true))

        assertEquals(
            listOf(
                "login:$limits",
                "card:GAMBLING_SUPPORT",
                "portal:self_exclusion",
                "card:DAILY_DEPOSIT_LIMIT",
                "questionnaire",
            ),
            opened,
        )
    }
}
