package com.evdavio.bettingapp

import app.myaccount.EventPoster
import app.cta3.DismissEvent
import com.evdavio.core.bus.Bus
import cta.CtaProcessorRegistry
import org.koin.java.KoinJavaComponent
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.feature.obrevo.ui.activities.PortalActivity
import com.evdavio.feature.obrevo.ui.activities.PortalCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The safer-gambling jobs, reached from the app's start: the account hub's safer-gambling button posts the portal's
 * call to action (through the hub's own poster) to the app's navigation, and the portal's cards open the tools.
 */
@RunWith(RobolectricTestRunner::class)
class SaferGamblingJobsFromStartTest : StartedApp() {

    /** The portal, opened at [section] (as the hub's button opens it with none, and banners and links with theirs). */
    private fun portal(section: String? = null): PortalActivity {
        logIn()
        // The cards' placeholders shimmer for ever: frames then run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        return opens { EventPoster(Bus.getInstance()).post(SaferGamblingCta.ObreVo(section)) } as PortalActivity
    }

    /** The safer-gambling tool that the portal opens at [section]. */
    private fun tool(section: String): PortalCardActivity {
        portal(section)
        return next() as PortalCardActivity
    }

    @Test
    fun theAccountHubOpensThePortalWithItsCards() {
        val texts = shown(portal(), "Deposit limits")
        assertTrue(texts.toString(), texts.containsAll(listOf("Deposit limits", "Set how much you can deposit.")))
    }

    /** The portal at the stake-limit card opens the stake limits with their history from the stand-in. */
    @Test
    fun stakeLimitCardOpensTheStakeLimits() {
        val texts = shown(tool("stake_limit"), "No changes yet.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Stake limits", "Changes to your limits.", "No changes yet.")))
    }

    /** The portal at the loss-limit card opens the loss limits with their history from the stand-in. */
    @Test
    fun lossLimitCardOpensTheLossLimits() {
        val texts = shown(tool("loss_limit"), "No changes yet.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Loss limits", "No changes yet.")))
    }

    /** The portal at the product-restriction card opens its contact screen with the card's text from the stand-in. */
    @Test
    fun productRestrictionCardOpensItsContactScreen() {
        val texts = shown(tool("product_restriction"), "Contact us to block a product on your account.")
        assertTrue(texts.toString(), texts.contains("Product restriction"))
    }

    /** The portal at the time-out card opens the time-out with the stand-in's periods. */
    @Test
    fun timeOutCardOpensTheTimeOut() {
        val texts = shown(tool("timeout"), "24")
        assertTrue(texts.toString(), texts.any { "week" in it })
    }

    /** The portal at the reality-check card opens the reality check with the stand-in's reminder times. */
    @Test
    fun realityCheckCardOpensTheRealityCheck() {
        val texts = shown(tool("reality_check"), "30 minutes")
        assertTrue(texts.toString(), texts.contains("Get a reminder of time spent."))
    }

    /** The portal at the self-exclusion card opens the self-exclusion with the stand-in's periods. */
    @Test
    fun selfExclusionCardOpensTheSelfExclusion() {
        val texts = shown(tool("self_exclusion"), "6 months")
        assertTrue(texts.toString(), texts.contains("Exclude yourself for six months or more."))
    }

    /** The portal at the keep-track-of-time card shows the card's text from the stand-in. */
    @Test
    fun keepTrackOfTimeCardShowsItsText() {
        val texts = shown(tool("keep_track_of_time"), "Your session clock")
        assertTrue(texts.toString(), texts.contains("Keep track of your time"))
    }

    /** The verification's questionnaire link (the navigator's DismissEvent) opens the questionnaire with the stand-in's questions. */
    @Test
    fun questionnaireLinkOpensTheQuestionnaire() {
        logIn()
        val screen = opens { KoinJavaComponent.get<CtaProcessorRegistry>(CtaProcessorRegistry::class.java).processCta(DismissEvent.Dismiss) }
        val texts = shown(screen, "afford to lose")
        assertTrue(texts.toString(), texts.any { "feeling of excitement" in it })
    }
}
