package com.evdavio.bettingapp

import android.content.ComponentName
import android.view.View
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerService
import org.robolectric.Robolectric
import android.widget.Button
import android.widget.TextView
import app.velderio.model.StreamParams
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelPellaDexBetButton
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import org.robolectric.annotation.Config
import androidx.fragment.app.Fragment
import app.flags.EventNotice
import app.myaccount.EventPoster
import app.velderio.model.StreamSource
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.VelderioCta
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.velderio.ui.views.custom.BridaTorBetButton
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataHorseDialogFragment
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataRaceOverviewDialogFragment
import com.evdavio.feature.velderio.ui.views.activities.StreamingActivity
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexFiltersFragment
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexResultFragment
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.GHRaceCardHeaderFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.HRRaceCardHeaderFragment
import com.evdavio.feature.velderio.ui.views.fragments.timetable.TimetableFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pelladex.navigation.PellaDexLegacyMessage
import pelladex.navigation.PellaDexSource
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The racing and sportsbook extras' jobs, reached from the app's start through the main screen's navigator. */
@RunWith(RobolectricTestRunner::class)
class RacingJobsFromStartTest : StartedApp() {

    private fun <T : Fragment> shownFragment(type: Class<T>): T {
        fun find() = (main.get() as MainActivity).supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.view != null }
        testkit.idleUntil { find() != null }
        return find() ?: error("no ${type.simpleName} is shown")
    }

    /** The horse finder counts the stand-in's runners that pass its filters and lists them, best rated first. */
    @Test
    fun horseFinderCountsAndListsTheRunners() {
        Bus.getInstance().post(EventNotice())
        val finder = shownFragment(CalrinexFiltersFragment::class.java)
        val button = finder.requireView().findViewById<Button>(R.id.filterButton)
        testkit.idleUntil { button.isEnabled }
        assertTrue(button.text.toString(), "7" in button.text)
        button.performClick()
        shownFragment(CalrinexResultFragment::class.java)
        val shown = shown(main.get(), "Silver Comet")
        assertTrue(shown.toString(), listOf("Silver Comet", "trainer in form").all { it in shown })
    }

    /** A signed-in user's stream opens the streaming screen, which plays the address the stand-in gives to watch it. */
    @Test
    fun liveStreamPlaysTheWatchAddress() {
        signIn()
        val streaming = opens { Bus.getInstance().post(StreamSource("s50002", "", "stub", "hls")) } as StreamingActivity
        val view = streaming.findViewById<StreamingView>(R.id.streaming_view)
        testkit.idleUntil { view.streamUrl != null }
        assertEquals("http://127.0.0.1:18080/cdn/stream/s50002.m3u8", view.streamUrl)
    }

    /** A stream that has not started: the stand-in gives no address to watch it, and the streaming screen says so. */
    @Test
    fun liveStreamNotStartedShowsTheError() {
        signIn()
        val streaming = opens { Bus.getInstance().post(StreamSource("s70001", "", "stub", "hls")) }
        assertTrue("Streaming error" in shown(streaming, "Streaming error"))
    }

    /** Signed out, a stream opens nothing. */
    @Test
    fun liveStreamNeedsASignedInUser() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        Bus.getInstance().post(StreamSource("s50002", "", "stub", "hls"))
        testkit.idleUntil { false }
        val started = generateSequence { app.nextStartedActivity }.toList()
        assertTrue(started.toString(), started.none { it.component?.className == StreamingActivity::class.java.name })
    }

    /**
     * The bet builder (signed in): a leg picked from each of two markets, the page shows the stand-in's price of the two
     * together (Northtown 6/4 and Yes 4/5: 2.5 x 1.8), and its card adds them to the bet slip as one bet at that price.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    fun betBuilderPricesLegsOfTwoMarketsAndAddsTheBetToTheSlip() {
        signIn()
        Bus.getInstance().post(PellaDexLegacyMessage("_lang_//2022/pelladex/event/50001", 50001, PellaDexSource.PELLADEX_QUICK_LAUNCH))
        val page = shownFragment(PellaDexFragment::class.java).binding
        fun tap(row: String, leg: String) {
            fun find() = (0 until page.secondaryList.childCount).map { page.secondaryList.getChildAt(it) }.firstOrNull { row in viewTexts(it) }
            testkit.idleUntil { find() != null }
            find()!!.performClick()
            testkit.idleUntil { leg in viewTexts(page.pellaDexLegsRecyclerview) }
        }
        tap("Match Result", "_ _ _ _ (Match Result)")
        tap("Northtown", "Northtown (Match Result)")
        // One leg's price (6/4) shows before the next market is opened, as a user sees it.
        testkit.idleUntil { page.messageText.text.toString() == "2.5" }
        page.pellaDexMoreMarketsText.performClick()
        tap("Both Teams To Score", "_ _ _ _ (Both Teams To Score)")
        tap("Yes", "Yes (Both Teams To Score)")
        testkit.idleUntil { page.messageText.text.toString() == "4.5" }
        assertEquals("4.5", page.messageText.text.toString())
        page.cardView.performClick()
        val slip = (main.get() as MainActivity).supportFragmentManager.findFragmentByTag("JALVEDOR_FRAGMENT") as FullJalvedorFragment
        fun bet() = slip.binding.jalvedorBetList.findViewHolderForAdapterPosition(0)?.itemView?.let { viewTexts(it) }.orEmpty()
        testkit.idleUntil { "Northtown (Match Result) + Yes (Both Teams To Score)" in bet() }
        assertTrue(bet().toString(), listOf("Northtown (Match Result) + Yes (Both Teams To Score)", "4.5").all { it in bet() })
    }

    /** The match page's bet builder coupon: two legs tapped show in the main screen's legs tray with their combined price. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun betBuilderLegsTappedShowInTheLegsTray() {
        val shown = viewTexts(betBuilderTray())
        assertTrue(shown.toString(), listOf("Rivermouth (Match Result)", "Yes (Both Teams To Score)").all { it in shown })
        assertTrue(shown.toString(), "Place bet 3.78" in shown)
    }

    /**
     * The legs tray's Place bet (signed in): the stand-in makes the two legs one bet builder outcome, which the bet slip
     * takes; its stake typed on the slip's keypad, the slip places it and shows the receipt.
     */
    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    fun betBuilderTrayPlacesTheLegsAsOneBet() {
        signIn()
        val tray = betBuilderTray()
        // The tray's Place bet button (its binding's placeBetButton).
        tray.findViewById<View>(R.id.done).performClick()
        val fragments = (main.get() as MainActivity).supportFragmentManager
        val slip = fragments.findFragmentByTag("JALVEDOR_FRAGMENT") as FullJalvedorFragment
        val list = slip.binding.jalvedorBetList
        fun stake() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.stakeViewWrapper)?.takeIf { it.isShown }
        repeat(3) { testkit.idleUntil { stake() != null } }
        assertTrue(viewTexts(list).toString(), "Rivermouth (Match Result) + Yes (Both Teams To Score)" in viewTexts(list))
        stake()!!.performClick()
        for (key in listOf("5", "Done")) views(slip.binding.jalvedorKeyboard).first { it is Button && it.text == key }.performClick()
        slip.binding.jalvedorFooter.findViewById<View>(R.id.placeBetsButton).performClick()
        repeat(3) { testkit.idleUntil { fragments.findFragmentByTag("PlacedBetsFragment") != null } }
        val receipt = fragments.findFragmentByTag("PlacedBetsFragment") as PlacedBetsFragment
        val placed = receipt.requireArguments().getParcelable<PlacedBetsFragment.PlacedBetsFragmentArgs>("ARG_ARGUMENTS")!!
        assertEquals(listOf("Rivermouth (Match Result) + Yes (Both Teams To Score)" to 5.0), placed.singleBets.map { it.outcome.title to it.stake })
        val open = call("GET", "2023/my-bets/open-list?pageNumber=1").path("result").path("bets")
        assertEquals(listOf(5.0), open.map { it.path("totalCost").asDouble() })
    }

    /** The match page of Rivermouth v Hillcrest, its bet builder coupon's Rivermouth and Yes tapped: the main screen's legs tray once it lists both. */
    private fun betBuilderTray(): View {
        // The match page binds the stream player, whose service answers with its binder.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            Robolectric.setupService(PlayerService::class.java).onBind(null))
        Bus.getInstance().post(StreamParams(240, "Football", 1002, 50003, "Rivermouth v Hillcrest", "", false))
        val page = shownFragment(EventLevelFragment::class.java)
        fun leg(title: String) = views(page.requireView()).filterIsInstance<EventLevelPellaDexBetButton>()
            .firstOrNull { it.findViewById<TextView>(R.id.priceLabelTextView).text == title }
        testkit.idleUntil { leg("Rivermouth") != null }
        leg("Rivermouth")!!.performClick()
        testkit.idleUntil { leg("Yes") != null && leg("Rivermouth")?.oddTextView?.text == "-" }
        leg("Yes")!!.performClick()
        val tray = main.get().findViewById<View>(R.id.content_root)
        testkit.idleUntil { tray.isShown && "Yes (Both Teams To Score)" in viewTexts(tray) }
        return tray
    }

    /** A race's card (the sport page opened on a race) lists the stand-in's runners; a runner opens its timeform with the analyst's comment. */
    @Test
    fun raceCardOpensARunnersTimeform() {
        val card = raceCard()
        assertTrue(shown(main.get(), "Silver Comet").toString(), "Win or Each Way - Race" in texts())
        views(card.requireView()).filterIsInstance<BridaTorBetButton>().first().performClick()
        val timeform = shownFragment(TimeformDataHorseDialogFragment::class.java).requireView()
        testkit.idleUntil { "Blue Lantern" in viewTexts(timeform) }
        assertTrue(viewTexts(timeform).toString(), "Won well last time; the one to beat." in viewTexts(timeform))
    }

    /** The main screen opened again (as on a device) on a race of the stand-in (the 14:30 at Kempton Park), its card shown. */
    private fun raceCard(sportId: Long = 364, meetingId: Long = 3001, eventId: Long = 70001): VelderioFragment {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        EventPoster(Bus.getInstance()).post(VelderioCta.NavigateToSportsEvent(sportId, meetingId, eventId, 0))
        testkit.idleUntil { app.peekNextStartedActivity() != null }
        main.pause().newIntent(app.nextStartedActivity).resume()
        return shownFragment(VelderioFragment::class.java)
    }

    private fun header(card: VelderioFragment): HRRaceCardHeaderFragment {
        testkit.idleUntil { card.childFragmentManager.fragments.any { it is HRRaceCardHeaderFragment } }
        return card.childFragmentManager.fragments.filterIsInstance<HRRaceCardHeaderFragment>().single()
    }

    /** The race card's header opens the timetable of the meetings' races (the header's nested filters). */
    @Test
    fun raceCardHeaderOpensTheTimetable() {
        val card = raceCard()
        header(card).titleText!!.performClick()
        testkit.idleUntil { card.childFragmentManager.findFragmentByTag("timetable")?.view != null }
        val timetable = viewTexts((card.childFragmentManager.findFragmentByTag("timetable") as TimetableFragment).requireView())
        assertTrue(timetable.toString(), listOf("Kempton Park", "14:30 Kempton Park", "15:05 Kempton Park").all { it in timetable })
    }

    /** A greyhound race's card header opens the timetable loaded from its schedule's timetable address: the sport's meetings and races. */
    @Test
    fun greyhoundRaceCardHeaderOpensTheTimetable() {
        val card = raceCard(1000, 5001, 80001)
        testkit.idleUntil { card.childFragmentManager.fragments.any { it is GHRaceCardHeaderFragment && it.view != null } }
        card.childFragmentManager.fragments.filterIsInstance<GHRaceCardHeaderFragment>().single().titleText!!.performClick()
        testkit.idleUntil { card.childFragmentManager.findFragmentByTag("timetable")?.view != null }
        val timetable = viewTexts((card.childFragmentManager.findFragmentByTag("timetable") as TimetableFragment).requireView())
        assertTrue(timetable.toString(), listOf("Romford", "19:03 Romford", "19:20 Romford").all { it in timetable })
    }

    /** The race card header's info opens the race's timeform overview, loaded from the overview's timeform address. */
    @Test
    fun raceCardHeaderOpensTheRaceOverview() {
        val card = raceCard()
        header(card).infoContainer!!.performClick()
        fun find() = card.childFragmentManager.fragments.filterIsInstance<TimeformDataRaceOverviewDialogFragment>().firstOrNull()?.view
        testkit.idleUntil { find() != null }
        val overview = find() ?: error("no race overview is shown")
        testkit.idleUntil { "14:30 Kempton Park" in viewTexts(overview) }
        assertTrue(viewTexts(overview).toString(), "14:30 Kempton Park" in viewTexts(overview))
    }
}
