package com.evdavio.bettingapp

import android.graphics.Rect
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import app.casino.rows3.SearchGameRow
import app.cta3.GameNavigation
import app.renbelor.JalvedorRenbeLorPrizeType
import app.renbelor.JalvedorRenbeLorType
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.banners.ui.composable.PictureSliderView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.evdavio.core.navigation.model.RenbeLorCta
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorFragment
import rows.SpanAwareRowAdapter
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The casino jobs, reached from the app's start through the main screen's own product tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CasinoJobsFromStartTest : StartedApp() {
    @Test
    fun casinoTabShowsTheLobbysCategories() {
        tab("Casino")
        val categories = listOf("Slots", "Table Games", "Live Casino")
        testkit.idleUntil { texts().containsAll(categories) }
        assertTrue(texts().toString(), texts().containsAll(categories))
    }

    /** The live casino product tab opens the live-casino lobby, whose named tabs hold its one category (not the casino's). */
    @Test
    fun liveCasinoTabShowsItsLobbysCategory() {
        tab("Live Casino")
        fun lobbyTabs() = views(main.get().window.decorView).filterIsInstance<TabLayout>().filter { it.id == R.id.tabs && it.isShown }
            .flatMap { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }.filter { it.isNotEmpty() }
        testkit.idleUntil { lobbyTabs().isNotEmpty() }
        assertEquals(listOf("Live Casino"), lobbyTabs())
    }

    /** Leaving the app and coming back leaves the casino lobby following the main tabs' visibility once. */
    @Test
    fun theCasinoLobbyFollowsTheMainTabsOnceAfterTheAppComesBack() {
        tab("Casino")
        testkit.idleUntil { texts().contains("Slots") }
        repeat(2) { main.pause().stop().start().resume() }
        val tabs = main.get().findViewById<MainTabsView>(R.id.mainActivityTabs)
        val listeners = MainTabsView::class.java.getDeclaredField("visibilityListeners").apply { isAccessible = true }.get(tabs) as List<*>
        assertEquals(1, listeners.count { it!!.javaClass.enclosingClass == CasinoHomeFragment::class.java })
    }

    /** The lobby's slider above its tabs shows the stand-in's banners for the casino; a tap on the first (the offers'
     * banner) opens the offers. */
    @Test
    fun theLobbysBannerOpensTheOffers() {
        tab("Casino")
        fun banners() = main.get().findViewById<PictureSliderView>(R.id.pictureSlider)?.takeIf { it.isShown }?.let { views(it) }.orEmpty()
            .filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }
        testkit.idleUntil { banners().isNotEmpty() }
        main.pause().newIntent(startedBy { banners().first().action!!.invoke() }).resume()
        testkit.idleUntil { "Bet 10 Get 20" in texts() }
        assertTrue(texts().toString(), "Place a 10.00 bet and get 20.00 in free bets." in texts())
    }

    /** The casino tab's Slots category: its games component's row of tiles. */
    private fun slots(): RecyclerView {
        tab("Casino")
        fun slots() = main.get().findViewById<TabLayout>(R.id.tabs)?.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Slots" } }
        testkit.idleUntil { slots() != null }
        slots()!!.view.performClick()
        fun games() = main.get().findViewById<RecyclerView>(R.id.component_list)
        testkit.idleUntil { (games()?.childCount ?: 0) > 0 }
        return games()
    }

    @Test
    fun aJackpotGamesTileShowsItsJackpotGrowing() {
        val golden = slots().getChildAt(0)
        // Golden Reels has jackpot 5 (1000.00 GBP, 0.05 a second on its push gateway topic); each second's tick adds to it.
        fun jackpot() = golden.findViewById<TextView>(R.id.price).takeIf { it.isShown }?.text?.toString()
        testkit.idleUntil { jackpot() != null }
        val first = jackpot()!!
        testkit.idleUntil { jackpot() != first }
        assertTrue("$first, then ${jackpot()}", first.startsWith("£1,000.") && jackpot()!! > first)
    }

    @Test
    fun aGameTileOfACategoryLaunchesTheGame() {
        // testuser signs in with the toolbar's login form; the casino's Slots category then lists its games in a row of
        // tiles, the first Golden Reels (4001).
        logIn()
        val games = slots()
        val game = opens { games.getChildAt(0).performClick() } as CasinoGameLaunchActivity
        assertEquals("Golden Reels", game.intent.getStringExtra("game_name"))
        testkit.idleUntil { shadowOf(game.casinoWebView).lastLoadedUrl != null }
        assertTrue(shadowOf(game.casinoWebView).lastLoadedUrl, shadowOf(game.casinoWebView).lastLoadedUrl.startsWith("${backend.baseUrl()}cdn/game.html?gameId=4001&session="))
    }

    /** Back on a running game first warns and keeps it open; a second press closes it. */
    @Test
    fun backOnAGameClosesItOnlyOnTheSecondPress() {
        logIn()
        val games = slots()
        val game = opens { games.getChildAt(0).performClick() } as CasinoGameLaunchActivity
        game.onBackPressed()
        assertFalse(game.isFinishing)
        game.onBackPressed()
        assertTrue(game.isFinishing)
    }

    /** Offline, a game tile's tap launches nothing. */
    @Test
    fun offlineAGameTileLaunchesNothing() {
        logIn()
        val games = slots()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        games.getChildAt(0).performClick()
        testkit.idleUntil { app.peekNextStartedActivity() != null }
        assertEquals(null, app.nextStartedActivity)
    }

    @Test
    fun theSearchRowListsTheGamesFound() {
        tab("Casino")
        testkit.idleUntil { main.get().findViewById<SearchView>(R.id.inpSearch) != null }
        main.get().findViewById<SearchView>(R.id.inpSearch).setQuery("gold", true)
        // The pager's first page looks the term up (2019/lobby/casino/search) and shows a tile for each game found,
        // laid out within the window.
        fun found() = views(main.get().window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.recycler_view && it.isShown }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { it.getGlobalVisibleRect(Rect()) }
                .map { (list.adapter as SpanAwareRowAdapter).items[list.getChildAdapterPosition(it)] } }
            .filterIsInstance<SearchGameRow>().map { it.game.title }
        testkit.idleUntil { found().isNotEmpty() }
        assertEquals(listOf("Golden Reels"), found())
        assertTrue(texts().toString(), "1 game found for \"gold\"" in texts())
    }

    /** A term typed into the search row, not submitted, is looked up once the typing settles. */
    @Test
    fun aTermTypedIntoTheSearchRowListsTheGamesFound() {
        tab("Casino")
        testkit.idleUntil { main.get().findViewById<SearchView>(R.id.inpSearch) != null }
        main.get().findViewById<SearchView>(R.id.inpSearch).setQuery("gold", false)
        testkit.idleUntil { "1 game found for \"gold\"" in texts() }
        assertTrue(texts().toString(), "1 game found for \"gold\"" in texts())
    }

    @Test
    fun theZonesCallToActionOpensCrackTheCode() {
        signIn()
        // The zone's handler starts the main screen on the zone's product page; the zone shows the competition
        // (2022/crack-the-code/zone) and its final event.
        val zone = RenbeLorCta.Action(JalvedorRenbeLorPrizeType.FinalPrize, JalvedorRenbeLorType.RenbeLor)
        main.newIntent(startedBy { (main.get() as MainActivity).navigator.processCta(zone) }).pause().resume()
        testkit.idleUntil { (main.get() as FragmentActivity).supportFragmentManager.fragments.any { it is RenbeLorFragment && it.isVisible } }
        assertTrue(texts().toString(), "Northtown v Southport" in shown(main.get(), "Northtown v Southport"))
    }

    @Test
    fun aFreeToPlayCallToActionOpensTheGame() {
        // The free-to-play handler starts the main screen on its free-to-play page, whose page loads the game's free
        // link (2023/free-to-play/game/4001); its progress spins until the page reports it loaded: frames run as the clock moves.
        ShadowChoreographer.setPaused(true)
        main.newIntent(startedBy { (main.get() as MainActivity).navigator.processCta(GameNavigation.NavigateToRenmerel("4001")) }).pause().resume()
        fun url() = views(main.get().window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
        testkit.idleUntil { url() != null }
        assertEquals("${backend.baseUrl()}cdn/game.html?gameId=4001&mode=free", url())
    }
}
