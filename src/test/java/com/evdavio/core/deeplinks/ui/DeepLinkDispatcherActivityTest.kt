/*
 * Opens DeepLinkDispatcherActivity with ACTION_VIEW intents after registering an AppDependencies
 * object in ComponentRegistry, then checks what the link led to. Navigation goes through a
 * CtaDispatcher with a pass-through transformer and a NavigationCtaProcessor whose MediaCallbacks
 * append labels to opened; other links end as a sticky CallToActionHolder on the default bus.
 * appState.handShakeDone decides which route a link takes, and it is false unless a test sets it.
 */
package com.evdavio.core.deeplinks.ui

import android.content.Intent
import android.net.Uri
import app.bus3.EventBusWrapper
import app.callbacks9.MediaCallbacks
import app.cta2.CtaDispatcher
import app.cta2.NavigationCtaProcessor
import app.deeplink.AppDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di15.ComponentRegistry
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.di.modules.ActionInvoker
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.OffersCta
import cta.CtaTransformer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deep links (job 6) from the entry the system opens: DeepLinkDispatcherActivity looks its dependencies up in the
 * ComponentRegistry (app.deeplink.AppModules, which would register them, is still left out, so the test registers
 * them from the app's own classes) and hands the link on: before the handshake the app is started with it, after the
 * handshake its screen is opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkDispatcherActivityTest {

    /**
     * Filled by the callbacks in call order; JUnit makes a new test instance per test, so it
     * starts empty each time.
     */
    private val opened = mutableListOf<String>()

    /**
     * The factory returns this same object on every lookup, so a test can change its appState and
     * the activity sees it.
     */
    private val registered = object : AppDependencies {
        override val tracker = ActionInvoker()
        override val bus = Bus.instance
        override val dataStore = CtaDispatcher(object : CtaTransformer {
            // Returns each CallToAction unchanged, so the processor gets the one built from the
            // link.
            override fun transform(cta: CallToAction) = cta
        }).apply {
            // Each callback records a label and its argument: the tests read "splash" as starting
            // the app with the link and "home" as the home screen.
            register(NavigationCtaProcessor(object : MediaCallbacks {
                override fun onMediaOpened(url: Uri?) { opened += "splash $url" }
                override fun onMediaClosed(url: Uri?) { opened += "main $url" }
                override fun onStopped() { opened += "home" }
                override fun onMessage(text: String) { opened += "web $text" }
            }))
        }
        override val appState = AppState()
    }

    @Before
    fun setUp() {
        EventBusWrapper.getDefaultBus().removeAllStickyEvents()
        // Registers one factory keyed by AppDependencies, the class the activity looks up.
        ComponentRegistry.setup(object : ComponentModule<Unit>(Unit) {
            override fun getComponents() = listOf(ComponentFactory(AppDependencies::class.java) { registered })
        })
    }

    /**
     * setup takes the activity through create, start and resume, so the link has been handled when
     * it returns.
     */
    private fun open(link: String) =
        Robolectric.buildActivity(DeepLinkDispatcherActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    @Test
    fun beforeTheHandshakeTheLinkStartsTheAppWithIt() {
        val activity = open("vcapp://promohub/sportsoffers")

        // Only the start callback fires, carrying the whole link.
        assertEquals(listOf("splash vcapp://promohub/sportsoffers"), opened)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterTheHandshakeTheLinkOpensItsScreen() {
        registered.appState.handShakeDone = true

        assertTrue(open("vcapp://home").isFinishing)
        assertEquals(listOf("home"), opened)

        open("vcapp://promohub/casinooffers")
        val posted = EventBusWrapper.getDefaultBus().getStickyEvent(CallToActionHolder::class.java).callToAction
        // The section is the last path segment of the link.
        assertEquals("casinooffers", (posted as OffersCta.NavigateToPromoHubSection).promoHubSection)
    }
}
