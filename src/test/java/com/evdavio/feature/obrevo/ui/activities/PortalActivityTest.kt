/*
 * Drives PortalActivity under Robolectric on a tall screen and checks its Compose cards through
 * the semantics tree. setUp pauses the Choreographer and starts Koin with a RecordingCtaRegistry
 * as the CtaProcessorRegistry, so every CTA the screen posts lands in the processed list the test
 * reads. tearDown closes each activity opened, stops Koin and shuts down the backend stub. open
 * builds an activity with an optional "p_s" extra and records its controller. The test asserts
 * that an unknown section posts nothing, that tapping a card posts its ObreVoCard CTA, and that a
 * known section name posts its card on opening.
 */
package com.evdavio.feature.obrevo.ui.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.auth.usecases.BackendLogin
import app.parcel2.CallToAction
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import cta.CtaProcessorRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import testkit.closeScreens
import testkit.composeNodes
import testkit.idleUntil
import java.time.Duration
import org.robolectric.annotation.Config as RoboConfig
import testkit.startTestKoin
import testkit.stopTestKoin
import testkit.RecordingCtaRegistry

/**
 * Job 57 (safer-gambling portal): PortalActivity shows the portal's cards from the backend stand-in; the section
 * asked for under "p_s" opens when it is a card of the portal (a name that is none opens nothing), and a tapped card
 * opens that card through the app's navigator.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35], qualifiers = "w411dp-h1600dp")
class PortalActivityTest {
    private lateinit var backend: BackendLogin
    /**
     * Every controller built by open is kept here so tearDown can close them all, including the
     * second activity, whose handle the test drops.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private val navigator = RecordingCtaRegistry()
    /**
     * The same list object as the registry's processed list, so clearing it here clears what the
     * registry recorded.
     */
    private val posted = navigator.processed

    @Before
    fun setUp() {
        backend = BackendLogin()
        // The card placeholders shimmer for ever: frames then run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        // The recording registry is bound as a single so every lookup of CtaProcessorRegistry gets
        // the same instance the test inspects.
        startTestKoin(module { single<CtaProcessorRegistry> { navigator } })
    }

    @After
    fun tearDown() {
        closeScreens(opened)
        stopTestKoin()
        backend.stub.shutdown()
    }

    private fun nodes(activity: PortalActivity): List<SemanticsNode> = composeNodes(activity)

    /**
     * Flattens every semantics node's Text entries into plain strings; a node without text adds
     * nothing.
     */
    private fun texts(activity: PortalActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * A null section puts no extra at all, which is not the same as an extra naming no card.
     */
    private fun open(section: String?) = Robolectric.buildActivity(
        PortalActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PortalActivity::class.java).apply { section?.let { putExtra("p_s", it) } },
    ).also { opened += it }.setup().get()

    @Test
    fun cardsShowAndTheCardAskedForOrTappedOpens() {
        val portal = open("no_such_card")
        // Waits for the cards to load from the backend before the texts are read and asserted.
        idleUntil { "Deposit limits" in texts(portal) }
        val shown = texts(portal)
        assertTrue(shown.toString(), shown.containsAll(listOf("Deposit limits", "Set how much you can deposit.")))
        // The unknown section "no_such_card" must not have posted any CTA.
        assertEquals(emptyList<CallToAction>(), posted)

        // Finds the first clickable node whose text includes the card's description and invokes
        // its click action directly. first throws if no such node exists.
        nodes(portal).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Set how much you can deposit." }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { posted.isNotEmpty() }
        assertEquals(listOf(SaferGamblingCta.ObreVoCard(SaferGamblingCard.DAILY_DEPOSIT_LIMIT, "Deposit limits", true)), posted)

        // Cleared so the next assertion sees only what the second activity posts on opening.
        posted.clear()
        open("stake_limit")
        idleUntil { posted.isNotEmpty() }
        assertEquals(listOf(SaferGamblingCta.ObreVoCard(SaferGamblingCard.DAILY_STAKE_LIMITS, "Stake limits", true)), posted)
    }
}
