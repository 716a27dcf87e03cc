package com.evdavio.core.deeplinks.ui

import android.content.Intent
import android.net.Uri
import app.bus3.EventBusWrapper
import app.callbacks9.MediaCallbacks
import app.cta2.CtaDispatcher
import app.cta2.NavigationCtaProcessor
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.VelderioCta
import cta.CtaTransformer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deep links (job 6) as DeepLinkDispatcherActivity hands them on once the handshake is done: the mapper turns each
 * link into a call to action, which goes either to the app's CTA registry (CtaDispatcher with the app navigation's
 * NavigationCtaProcessor) or, sticky, onto the bus for the main screen to pick up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkUriToIntentMapperTest {

    /** The screens the app navigation was asked to open, in order. */
    private val opened = mutableListOf<String>()

    private val navigation = object : MediaCallbacks {
        override fun onBuffering() { opened += "leaderboard" }
        override fun onMediaOpened(url: Uri?) { opened += "splash $url" }
        override fun onMediaClosed(url: Uri?) { opened += "main $url" }
        override fun onStopped() { opened += "home" }
        override fun onMessage(text: String) { opened += "web $text" }
    }

    private val registry = CtaDispatcher(object : CtaTransformer {
        override fun transform(cta: CallToAction) = cta
    }).apply { register(NavigationCtaProcessor(navigation)) }

    private val mapper = DeepLinkUriToIntentMapper(DeepLinkIntentFactoryImpl(), registry, Bus.instance)

    private fun open(link: String) = mapper.dispatchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    private fun posted(): CallToAction? =
        EventBusWrapper.getDefaultBus().getStickyEvent(CallToActionHolder::class.java)?.callToAction

    @Before
    fun clearBus() {
        EventBusWrapper.getDefaultBus().removeAllStickyEvents()
    }

    @Test
    fun appLinksOpenTheHomeOrHandTheirScreenToTheMainScreen() {
        open("vcapp://home")
        assertEquals(listOf("home"), opened)

        open("vcapp://promohub/sportsoffers")
        assertEquals("sportsoffers", (posted() as OffersCta.NavigateToPromoHubSection).promoHubSection)

        open("vcapp://velderio/sport/10/meeting/2054/event/998877")
        assertEquals(VelderioCta.NavigateToSportsEvent(10, 2054, 998877, 0), posted())

        // The plain-http "get the app" link opens the main screen.
        open("http://www.velderio.example/android/get")
        assertEquals("main null", opened.last())
    }

    @Test
    fun webLinksPickTheirScreenFromThePath() {
        open("https://www.velderio.example/sports/10/meetings/5/events/7")
        assertEquals(VelderioCta.NavigateToSportsEvent(10, 5, 7, -1), posted())

        // The product parameter wins over an offer code in the path; unknown products give all offers.
        open("https://www.velderio.example/offer/WELCOME?product=casino")
        assertEquals("casinooffers", (posted() as OffersCta.NavigateToPromoHubSection).promoHubSection)
        open("https://www.velderio.example/offer/WELCOME?product=bingo")
        assertEquals("alloffers", (posted() as OffersCta.NavigateToPromoHubSection).promoHubSection)

        // Only /<any>/safer_gambling/portal[/<section>] opens the safer gambling portal.
        open("https://www.velderio.example/en/safer_gambling/portal/limits")
        assertEquals(SaferGamblingCta.ObreVo("limits"), posted())
        clearBus()
        open("https://www.velderio.example/en/safer_gambling/tools")
        assertNull(posted())
        assertEquals(emptyList<String>(), opened)
    }

    @Test
    fun linksOfUnknownSchemesAreRefused() {
        assertThrows(IllegalArgumentException::class.java) { open("ftp://www.velderio.example/sports") }
        assertThrows(IllegalArgumentException::class.java) { mapper.dispatchIntent(Intent(Intent.ACTION_VIEW)) }
    }
}
