/*
 * Launches casino games through a hand-wired GameLauncher. It uses a CtaDispatcher with a
 * pass-through transformer, a CasinoCtaProcessor registered on it, and a BetPlacementCallbacks
 * object acting as the navigation. Only onBetUpdated records anything: it stores the game id and
 * GameSessionData it receives, so launched lists every session the processor opened. settle()
 * gives the asynchronous link request time to finish and its result time to reach the main thread.
 * The tests assert that an unknown id adds nothing and a known id adds exactly one session.
 */
package com.evdavio.feature.casino.domain

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.callbacks9.BetPlacementCallbacks
import app.casino.lobby.FtpGameLinkLauncher
import app.casino.navigation.CasinoCtaProcessor
import app.cta2.CtaDispatcher
import app.cta3.GameLaunchTracking
import app.cta3.GameSessionData
import app.parcel2.CallToAction
import casino.mapping.FtpGameLinkMapper
import casinolobby.GetGameUrlUseCase
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import cta.CtaTransformer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Game launch (job 33): GameLauncher asks the backend stand-in for the game's link and hands the session on as a
 * CTA through the program's CtaDispatcher to CasinoCtaProcessor, which calls the casino navigation (the program's
 * CasinoNavigatorImpl does not compile yet: it needs MainApplication, so the navigation here only records).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameLauncherTest {
    private val backend = BackendLogin()
    private val accountManager = AccountManagerProxy.getInstance()
    /**
     * Filled only from onBetUpdated; the other callbacks discard their calls.
     */
    private val launched = mutableListOf<Pair<Long, GameSessionData>>()

    private val navigation = object : BetPlacementCallbacks {
        override fun onBetAccepted(betReceiptId: Long, message: String) = Unit
        override fun onBetRejected(code: String, reference: String?, message: String) = Unit
        override fun onBetUpdated(betReceiptId: Long, status: String, message: String, cashoutAvailable: Boolean, cashoutData: GameSessionData) {
            launched += betReceiptId to cashoutData
        }
        override fun onBetCashedOut(betReceiptId: Long, gameId: String, message: String, params: GameLaunchTracking) = Unit
        override fun onBetCancelled(betReceiptId: Long) = Unit
    }

    private fun launcher(): GameLauncher {
        val service = API.retrofit.create(CasinoGameLauncherApiService::class.java)
        // The transformer returns each CTA unchanged, so the processor receives exactly what
        // GameLauncher dispatched.
        val dispatcher = CtaDispatcher(object : CtaTransformer {
            override fun transform(cta: CallToAction) = cta
        })
        dispatcher.register(CasinoCtaProcessor(navigation))
        // One service backs both the paid and the free-play link lookups. The same dispatcher
        // serves launches and GameLaunchErrorProcessor.
        return GameLauncher(GetGameUrlUseCase(service), GameLaunchErrorProcessor(dispatcher), FtpGameLinkLauncher(service, FtpGameLinkMapper()), dispatcher)
    }

    /**
     * This is a fixed wait of 40 rounds of 50 ms sleep plus a main-looper idle, about two seconds,
     * with no early exit. A slower response would leave launched empty.
     */
    private fun settle() = repeat(40) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        accountManager.signOut()
        backend.stub.shutdown()
    }

    @Test
    fun launchingAGameOpensItsSessionAndAnUnknownGameOpensNothing() {
        // The paid launch uses the signed-in token committed here; the free-play test sets none.
        accountManager.createTransaction().apply { token = backend.token("testuser", "Passw0rd!") }.commit()
        val launcher = launcher()

        // 9999 is an id the server does not know, so nothing reaches onBetUpdated.
        launcher.launch(9999, "No Such Game", false, "lobby")
        settle()
        assertTrue(launched.isEmpty())

        launcher.launch(4002, "Fruit Tower", false, "lobby")
        settle()
        assertEquals(1, launched.size)
        val (gameId, session) = launched[0]
        assertEquals(4002L, gameId)
        // The session URL must carry both the game id and the session id, and the session id must
        // not be empty.
        assertTrue(session.url, session.url.contains("gameId=4002"))
        assertTrue(session.url.contains("session=" + session.sessionId))
        assertTrue(session.sessionId.isNotEmpty())
        assertEquals(false, session.useHtml)
    }

    @Test
    fun freePlayOfAGameOpensItsFreeSessionAndAnUnknownGameOpensNothing() {
        val launcher = launcher()
        // What CasinoNavigatorImpl.onBetCancelled does for a free-to-play game.
        for (gameId in listOf(9999L, 4101L)) {
            // Each id gets its own round: gameId is set and the use case reset before observing,
            // and settle() runs before the next id.
            launcher.gameId = gameId
            launcher.getFtpGameUrlUseCase.reset()
            launcher.getFtpGameUrlUseCase.observeOn(launcher.LaunchCallback(true), gameId)
            settle()
        }
        // Only 4101 produced a session, and its URL ends with the free-mode query.
        assertEquals(1, launched.size)
        assertEquals(4101L, launched[0].first)
        assertTrue(launched[0].second.url, launched[0].second.url.endsWith("game.html?gameId=4101&mode=free"))
    }
}
