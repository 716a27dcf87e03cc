package com.evdavio.bettingapp

import android.content.ComponentName
import androidx.fragment.app.FragmentActivity
import bets.BetStatus
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment as MyBetsPage
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import app.velderio.model.StreamParams
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import com.evdavio.feature.calbemex.ui.views.fragments.FootballEventInfoFragment
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerService
import android.widget.ListView
import android.widget.TextView
import android.widget.ToggleButton
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.FootballCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.FootballPitchFragment
import com.evdavio.feature.calbemex.ui.views.dialogs.CommentsFullListDialogFragment
import app.elrevia.JalveDorOutcomeView
import com.evdavio.bettingapp.presentation.views.dialogs.MarketViewFullListDialogFragment
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.ScorecastCouponComponent
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.eventlevel.ScorecastFilterDialogFragment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.evdavio.feature.floatingvideoplayer.ui.activities.FullScreenPlayerActivity
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.VirtualSportsHeaderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import playerstate.PlayerState

/** The match page and what it opens, reached from the app's start as the sport and in-play rows post their events. */
@RunWith(RobolectricTestRunner::class)
class MatchPageJobsFromStartTest : StartedApp() {

    private fun <T : Fragment> page(type: Class<T>): T {
        fun find() = (main.get() as MainActivity).supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.view != null }
        testkit.idleUntil { find() != null }
        return find() ?: error("no ${type.simpleName} is shown")
    }

    /** The match page binds the stream player; the service answers with its binder. */
    @Before
    fun bindThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            Robolectric.setupService(PlayerService::class.java).onBind(null))
    }

    /**
     * A live event's card on the sports home, tapped, opens its match page: the event's score and the stand-in's markets
     * with their prices (a phone-wide screen shows the sport's second card; a tall one the page's markets all).
     */
    @Test
    @Config(qualifiers = "w411dp-h1200dp")
    fun matchPageListsTheEventsMarkets() {
        fun card() = views(main.get().window.decorView).firstOrNull { it is TextView && it.text.toString() == "Eastfield v Westbury" }
        testkit.idleUntil { card() != null }
        generateSequence(card()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val page = page(EventLevelFragment::class.java)
        testkit.idleUntil { "Both Teams To Score" in viewTexts(page.requireView()) }
        val shown = viewTexts(page.requireView())
        assertTrue(shown.toString(), listOf("Eastfield v Westbury", "45:00", "Match Result", "1.5", "4", "7", "Both Teams To Score").all { it in shown })
    }

    /** A live football event's page (the in-play feed's football is 100, Eastfield v Westbury) with its event info shown. */
    private fun eventInfo(): FootballEventInfoFragment {
        Bus.getInstance().post(StreamParams(100, "Football", 1001, 50002, "Eastfield v Westbury", "", true))
        val match = page(EventLevelFragment::class.java)
        fun info() = match.childFragmentManager.fragments.filterIsInstance<FootballEventInfoFragment>().firstOrNull { it.view != null }
        testkit.idleUntil { info()?.viewPager?.adapter != null }
        return info()!!
    }

    /** A live football event's row (the in-play feed's football is 100) opens its page with the event info, whose stats button shows the match's stats. */
    @Test
    fun footballMatchPageShowsItsEventInfo() {
        val info = eventInfo()
        info.requireView().findViewById<android.view.View>(R.id.btn_second_page).performClick()
        testkit.idleUntil { "58%" in viewTexts(info.requireView()) }
        val shown = viewTexts(info.requireView())
        assertTrue(shown.toString(), listOf("4", "1", "5", "2", "58%", "42%").all { it in shown })
    }

    /** A live football match's event info: its third page lists the scoreboard's comments, newest first with their minutes,
     *  without the attack the commentary leaves out; its link opens all of the match's comments, loaded from the event's comments. */
    @Test
    fun footballMatchPageShowsItsComments() {
        val info = eventInfo()
        info.requireView().findViewById<View>(R.id.btn_third_page).performClick()
        fun comments() = info.childFragmentManager.fragments.filterIsInstance<FootballCommentsFragment>().firstOrNull { it.view != null }
        testkit.idleUntil { (comments()?.commentsContainer?.childCount ?: 0) > 0 }
        assertEquals(listOf("31'", "Corner to Westbury", "23'", "Goal for Eastfield"), viewTexts(comments()!!.commentsContainer))
        comments()!!.emptyView.performClick()
        fun all() = info.requireParentFragment().childFragmentManager.fragments.filterIsInstance<CommentsFullListDialogFragment>().firstOrNull()?.view
        testkit.idleUntil { all()?.let { "Goal for Eastfield" in viewTexts(it) } == true }
        assertEquals(listOf("31'", "Corner to Westbury", "23'", "Goal for Eastfield"), viewTexts(all()!!.findViewById(R.id.ll_comments_container)))
    }

    /** A live football match's event info opens on its pitch, which shows the comment the push gateway sends on the match's comments topic. */
    @Test
    fun footballMatchPitchShowsAPushedComment() {
        val info = eventInfo()
        fun pitch() = info.childFragmentManager.fragments.filterIsInstance<FootballPitchFragment>().firstOrNull { it.view != null }
        testkit.idleUntil { pitch() != null }
        // Sent until the page's registration of the match's comments topic has reached the gateway.
        testkit.idleUntil { call("POST", "_stub/event/50002/comment", """{"feedCode": "c4", "type": "COMMENT", "messageType": "CORNER",
            "clk": "44:30", "comm": "Corner to Eastfield", "opp": 500021}""").path("result").path("sent").asInt() > 0 }
        testkit.idleUntil { "Corner to Eastfield" in viewTexts(pitch()!!.requireView()) }
        assertTrue(viewTexts(pitch()!!.requireView()).toString(), listOf("Corner to Eastfield", "Eastfield").all { it in viewTexts(pitch()!!.requireView()) })
    }

    /** A live match's page follows the gateway: the score the feed pushes on the match's scoreboard topic shows in its header. */
    @Test
    fun liveMatchPageShowsAPushedScore() {
        Bus.getInstance().post(StreamParams(100, "Football", 1001, 50002, "Eastfield v Westbury", "", true))
        val page = page(EventLevelFragment::class.java)
        testkit.idleUntil { call("POST", "_stub/event/50002/score", """{"home": 2, "away": 1}""").path("result").path("sent").asInt() > 0 }
        testkit.idleUntil { page.oppAScoreTextView.text.toString() == "2" }
        assertEquals(listOf("2", "1"), listOf(page.oppAScoreTextView.text.toString(), page.oppBScoreTextView.text.toString()))
    }

    /** A customer who opts in to a price boost sees the outcome's boosted price beside its struck-through price on the match page. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun optedInPriceBoostShowsOnTheMatchPage() {
        logIn()
        call("POST", "offers-service/opt_in", """{"id":"31"}""")
        Bus.getInstance().post(StreamParams(240, "Football", 1001, 50001, "Northtown v Southport", "", false))
        val page = page(EventLevelFragment::class.java)
        testkit.idleUntil { "Both Teams To Score" in viewTexts(page.requireView()) }
        val shown = viewTexts(page.requireView())
        assertTrue(shown.toString(), listOf("Match Result", "6/4", "3/1", "9/4").all { it in shown })
    }

    /** The picker's filter dialog, once shown, with its row [text] clicked. */
    private fun pick(text: String) {
        fun list() = (main.get() as MainActivity).supportFragmentManager.fragments.filterIsInstance<ScorecastFilterDialogFragment>()
            .firstOrNull { it.isResumed }?.view?.findViewById<ListView>(R.id.listView)
        testkit.idleUntil { list()?.adapter != null }
        val list = list()!!
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) as android.widget.TextView }
        val row = rows.indexOfFirst { it.text == text }
        assertTrue(rows.map { it.text }.toString(), row >= 0)
        list.performItemClick(rows[row], row, row.toLong())
        testkit.idleUntil { list() == null }
    }

    /** The match page's scorecast coupon: a first scorer and a score picked in its dialogs show that scorecast's price (9/1, in the default decimal odds). */
    @Test
    @Config(qualifiers = "h2000dp")
    fun scorecastCouponPricesThePickedScorerAndScore() {
        Bus.getInstance().post(StreamParams(240, "Football", 1001, 50002, "Eastfield v Westbury", "", true))
        val page = page(EventLevelFragment::class.java)
        fun coupon() = views(page.requireView()).filterIsInstance<ScorecastCouponComponent>().lastOrNull()
        testkit.idleUntil { coupon() != null }
        coupon()!!.playerTextView.performClick()
        pick("Alan Eastman")
        coupon()!!.scoreTextView.performClick()
        pick("Eastfield 2 - 0")
        val coupon = coupon()!!
        testkit.idleUntil { coupon.oddTextView.text == "10" }
        assertEquals(listOf("Alan Eastman", "2 - 0", "10"), listOf(coupon.playerTextView, coupon.scoreTextView, coupon.oddTextView).map { it.text.toString() })
    }

    /** A virtual event's stream plays in the floating player's service, fixed in the match page at the stand-in's watch address; minimise floats it once the app may draw over others; the page's tooltip shows only while the player is not in the page. */
    @Test
    fun virtualEventStreamPlaysInTheFloatingPlayer() {
        signIn()
        Bus.getInstance().post(StreamParams(239, "Tennis", 2001, 60002, "C. Player v D. Player", "", false))
        val page = page(EventLevelFragment::class.java)
        testkit.idleUntil { page.player.service?.controller?.getState() == PlayerState.FIXED }
        val controller = page.player.service!!.controller!!
        assertEquals("http://127.0.0.1:18080/cdn/stream/s60002.m3u8", controller.playerHost?.url)
        val player = controller.playerView!!
        assertTrue(player.parent === page.getContainerView())
        assertEquals(View.GONE, page.toolTipContainer!!.visibility)
        ShadowSettings.setCanDrawOverlays(true)
        player.minimizeButton!!.performClick()
        assertEquals(PlayerState.FLOATING, controller.getState())
        assertEquals(View.VISIBLE, page.toolTipContainer!!.visibility)
    }

    /** Two quick taps on [view], as a finger gives them. */
    private fun doubleTap(view: View) {
        val t = SystemClock.uptimeMillis()
        listOf(t to MotionEvent.ACTION_DOWN, t + 50 to MotionEvent.ACTION_UP, t + 120 to MotionEvent.ACTION_DOWN, t + 170 to MotionEvent.ACTION_UP)
            .forEach { (at, action) -> view.dispatchTouchEvent(MotionEvent.obtain(at, at, action, 10f, 10f, 0)) }
    }

    /** A double tap on the fixed player opens the full-screen player; the match page stops before it binds, and the player, still playing, floats in the service's overlay window. */
    @Test
    fun doubleTappedPlayerFloatsInTheOverlayWindow() {
        signIn()
        ShadowSettings.setCanDrawOverlays(true)
        Bus.getInstance().post(StreamParams(239, "Tennis", 2001, 60002, "C. Player v D. Player", "", false))
        val page = page(EventLevelFragment::class.java)
        testkit.idleUntil { page.player.service?.controller?.getState() == PlayerState.FIXED }
        val service = page.player.service!!
        val controller = service.controller!!
        val intent = startedBy { doubleTap(page.getContainerView()!!) }
        main.pause().stop()
        opened += Robolectric.buildActivity(FullScreenPlayerActivity::class.java, intent).setup()
        val overlay = service.floatingView!!
        testkit.idleUntil { controller.getState() == PlayerState.FULL_SCREEN && overlay.isAttachedToWindow }
        assertTrue(overlay.isAttachedToWindow)
        assertSame(overlay, controller.playerView!!.parent)
        assertNotNull(controller.playerHost!!.exoPlayer)
        assertFalse(shadowOf(service).isStoppedBySelf)
        main.restart().resume()
    }

    /** The nearest clickable view around the text [text] in [root]. */
    private fun tappable(root: View, text: String): View =
        generateSequence(views(root).first { it is TextView && it.text.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() }

    /** Taps the A-Z drawer's link [label], the drawer opened by the bottom bar's A-Z. */
    private fun tapDrawerLink(label: String) {
        val drawer = main.get().findViewById<DrawerLayout>(R.id.drawer_layout)
        click(main.get(), "A-Z")
        testkit.idleUntil { drawer.computeScroll(); label in viewTexts(drawer) }
        tappable(drawer, label).performClick()
    }

    /**
     * A live football match's row in the in-play overview (the A-Z drawer's In-Play link), tapped, opens its match page:
     * its score, the match's event info (the teams' stats) above its markets, Match Result with its prices.
     */
    @Test
    @Config(qualifiers = "w411dp-h1200dp")
    fun inPlayRowOpensTheMatchPageWithItsInfoAndMarkets() {
        tapDrawerLink("In-Play")
        val overview = page(OverviewFragment::class.java)
        testkit.idleUntil { "Eastfield" in viewTexts(overview.requireView()) }
        tappable(overview.requireView(), "Eastfield").performClick()
        val match = page(EventLevelFragment::class.java)
        testkit.idleUntil { "Match Result" in viewTexts(match.requireView()) }
        val info = viewTexts(match.childFragmentManager.fragments.filterIsInstance<FootballEventInfoFragment>().single().requireView())
        assertTrue(info.toString(), listOf("58%", "42%").all { it in info })
        val shown = viewTexts(match.requireView())
        assertTrue(shown.toString(), listOf("Eastfield v Westbury", "45:00", "Match Result", "1.5", "4", "7").all { it in shown })
    }

    /** The virtual sports product page, opened by the A-Z drawer's Virtual Sports link: the stand-in's virtual sport with its next event's markets and prices, and that event's stream in the header's player. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun virtualSportsPageShowsTheNextEventWithItsStream() {
        signIn()
        tapDrawerLink("Virtual Sports")
        val page = page(VelderioFragment::class.java)
        testkit.idleUntil { "Bluewater" in viewTexts(page.requireView()) }
        val shown = viewTexts(page.requireView())
        assertTrue(shown.toString(), listOf("Redbridge v Bluewater", "Match Result - 90 Mins", "Redbridge", "2.2", "Bluewater", "3").all { it in shown })
        val header = page.childFragmentManager.fragments.filterIsInstance<VirtualSportsHeaderFragment>().single()
        testkit.idleUntil { header.player.service?.controller?.getState() == PlayerState.FIXED }
        assertEquals("http://127.0.0.1:18080/cdn/stream/v61001.m3u8", header.player.service?.controller?.playerHost?.url)
    }

    /** The live event's match page, once its price-it-up card shows its footer. */
    private fun priceItUpCard(): EventLevelFragment {
        Bus.getInstance().post(StreamParams(240, "Football", 1001, 50002, "Eastfield v Westbury", "", true))
        val page = page(EventLevelFragment::class.java)
        testkit.idleUntil { page.view?.findViewById<android.view.View>(R.id.piu_footer_cta)?.isShown == true }
        return page
    }

    /** A price-it-up bet tapped in the card goes to the bet slip, and the card shows its price as picked. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun priceItUpBetTappedShowsAsPicked() {
        val page = priceItUpCard()
        fun price() = views(page.requireView()).filterIsInstance<JalveDorOutcomeView>().first { it.outcome.id == 7000231L }
            .findViewById<android.view.View>(R.id.outcome_odds)
        assertEquals(false, price().isSelected)
        price().performClick()
        testkit.idleUntil { price().isSelected }
        assertTrue(price().isSelected)
    }

    /** The match page's price-it-up coupon shows its first price range's outcomes up to the range's cap; its footer opens the range's full list. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun priceItUpCouponOpensItsFullList() {
        val page = priceItUpCard()
        fun footer() = page.view?.findViewById<android.view.View>(R.id.piu_footer_cta)?.takeIf { it.isShown }
        val card = viewTexts(page.requireView())
        assertTrue(card.toString(), listOf("Alan Eastman to score", "Eastfield to win", "Carl Easton to score", "3.5").all { it in card } && "Ed Eastcote to score" !in card)
        footer()!!.performClick()
        fun list() = (main.get() as MainActivity).supportFragmentManager.fragments.filterIsInstance<MarketViewFullListDialogFragment>().firstOrNull()?.view
        testkit.idleUntil { list()?.let { "Ed Eastcote to score" in viewTexts(it) } == true }
        val shown = viewTexts(list()!!)
        assertTrue(shown.toString(), listOf("Alan Eastman", "Ben Westley", "Carl Easton", "Dan Westwood", "Ed Eastcote").all { "$it to score" in shown })
        assertTrue(shown.toString(), "Alan Eastman to score 2 or more" !in shown)
    }

    /** A tap on the price-it-up coupon's second price range makes it the selected range: the coupon's counter counts that range's outcomes and its list shows them. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun priceItUpRangeTappedBecomesTheSelectedRange() {
        val page = priceItUpCard()
        fun tabs() = views(page.requireView()).filterIsInstance<ToggleButton>().filter { it.id == R.id.tgl_tab }
        assertEquals(listOf(true, false), tabs().map { it.isChecked })
        assertTrue(viewTexts(page.requireView()).toString(), "Coupon variant selected 5" in viewTexts(page.requireView()))
        tabs()[1].performClick()
        testkit.idleUntil { tabs().map { it.isChecked } == listOf(false, true) }
        assertEquals(listOf(false, true), tabs().map { it.isChecked })
        assertTrue(viewTexts(page.requireView()).toString(), "Coupon variant selected 2" in viewTexts(page.requireView()))
        testkit.idleUntil { "Alan Eastman to score 2 or more" in viewTexts(page.requireView()) }
        val card = viewTexts(page.requireView())
        assertTrue(card.toString(), listOf("Alan Eastman to score 2 or more", "Ben Westley to score 2 or more").all { it in card } && "Carl Easton to score" !in card)
    }

    /**
     * My Bets (the main screen's bottom bar) on its settled tab, loaded empty; the event's result settles Northtown's bet
     * at the stand-in, whose push on the account's bets topic brings the bet into the list with its returns. The topic
     * is named by the account's id, which the login screen's login gives the app (a session alone has none).
     */
    @Test
    fun myBetsSettledTabTakesThePushedSettlement() {
        logIn()
        call("POST", "v5/jalvedor", """{"singles":[{"outcomeId":7000101,"decimalPrice":2.5,"stake":10.0,"eachWay":0}]}""")
        val myBets = opens { click(main.get(), "My Bets") } as FragmentActivity
        (views(myBets.window.decorView).first { it is TabLayout } as TabLayout).getTabAt(1)!!.select()
        val page = { myBets.supportFragmentManager.fragments.filterIsInstance<MyBetsPage>().firstOrNull { it.section == BetStatus.SETTLED } }
        testkit.idleUntil { page()?.viewModel?.pageResponse?.value != null }
        assertFalse(texts(myBets).toString(), "Northtown" in texts(myBets))
        call("POST", "_stub/event/50001/result", """{"winners":[7000101]}""")
        val texts = shown(myBets, "Northtown")
        assertTrue(texts.toString(), listOf("Northtown", "Bet result text", "£25.00").all { it in texts })
        assertFalse(texts.toString(), texts.any { it.startsWith("Cashed out") })
    }
}
