package com.evdavio.core.deeplinks.ui

import android.net.Uri
import com.evdavio.core.deeplinks.ui.DeepLinkIntentFactoryImpl.Companion.parseLongParam
import com.evdavio.core.deeplinks.ui.DeepLinkIntentFactoryImpl.Companion.parseStringParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The route parsing DeepLinkUriToIntentMapper reads vcapp:// links with (job 6), on the links' own
 * scheme-specific parts (the mapper's own routing: DeepLinkUriToIntentMapperTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkIntentFactoryImplTest {

    private fun part(link: String) = Uri.parse(link).encodedSchemeSpecificPart

    @Test
    fun routesGiveTheirIdsAndAbsentOrOverflowingOnesGiveZero() {
        val event = part("vcapp://velderio/sport/10/meeting/2054/event/998877")
        assertEquals(10L, parseLongParam("(?<=sport\\/)\\d+", event))
        assertEquals(2054L, parseLongParam("(?<=meeting\\/)\\d+", event))
        assertEquals(998877L, parseLongParam("(?<=event\\/)\\d+", event))

        // A sport page link has no meeting: 0 means absent.
        assertEquals(0L, parseLongParam("(?<=meeting\\/)\\d+", part("vcapp://velderio/sport/10")))
        // Digits beyond a Long are read as absent too, not as a crash.
        assertEquals(0L, parseLongParam("(?<=game\\/)\\d+", part("vcapp://game/99999999999999999999")))
        assertEquals(0L, parseLongParam("(?<=sport\\/)\\d+", null))
    }

    @Test
    fun textRoutesTakeTheRestOfThePathOrNothing() {
        assertEquals("roulette", parseStringParam("(?<=casinocategory\\/).*", part("vcapp://livecasinocategory/roulette")))
        assertEquals("settings", parseStringParam("(?<=account\\/).*", part("vcapp://account/settings")))
        // "offer/wallets/AB-1" names the wallets section, whose code follows it.
        assertEquals("wallets", parseStringParam("(?<=offer\\/)\\w+", part("vcapp://offer/wallets/AB-1")))
        assertEquals("AB-1", parseStringParam("(?<=offer\\/wallets\\/).*", part("vcapp://offer/wallets/AB-1")))
        // An unknown route matches nothing.
        assertEquals("", parseStringParam("(?<=promohub\\/).*", part("vcapp://unknown/route")))
    }
}
