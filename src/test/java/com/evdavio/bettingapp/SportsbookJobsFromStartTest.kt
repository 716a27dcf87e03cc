package com.evdavio.bettingapp

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import androidx.fragment.app.Fragment
import app.deeplink.model.FlagState
import app.myaccount.EventPoster
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.VelderioCta
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerService
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sportsbook's jobs, reached from the app's start through the main screen's own views and navigator. */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the home's banner slider takes the carousel's 170dp above the list.
@Config(qualifiers = "w411dp-h891dp")
class SportsbookJobsFromStartTest : StartedApp() {
    private val screen get() = main.get() as MainActivity

    private fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun home() = screen.supportFragmentManager.fragments.filterIsInstance<ZallaBexFragment>().single()

    /** The sports home shows the stand-in's home components: each sport's events with their outcome buttons. */
    @Test
    fun sportsHomeShowsTheHighlightsWithTheirOutcomes() {
        testkit.idleUntil { "Northtown v Southport" in texts(home().view) }
        val shown = texts(home().view)
        assertTrue(shown.toString(), listOf("Northtown v Southport", "Match Result", "Northtown", "2.5", "Draw", "3.25").all { it in shown })
    }

    private fun shows(page: Class<out Fragment>, text: String): List<String> {
        fun view() = screen.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view
        testkit.idleUntil { text in texts(view()) }
        return texts(view())
    }

    /** The main screen opened again (paused for the new intent, as on a device) by a sport card's CTA. */
    private fun openSport(sportId: Long) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        EventPoster(Bus.getInstance()).post(VelderioCta.NavigateToSports(sportId, 0))
        testkit.idleUntil { app.peekNextStartedActivity() != null }
        main.pause().newIntent(app.nextStartedActivity).resume()
    }

    /** A sport card's CTA opens the sport's page, which lists its meetings' events. */
    @Test
    fun sportPageListsTheSportsEvents() {
        openSport(240)
        val shown = shows(VelderioFragment::class.java, "Northtown v Southport")
        assertTrue(shown.toString(), listOf("Football", "Premier League", "Eastfield v Westbury", "Championship").all { it in shown })
    }

    /** A sport with two tabs shows both over the default tab's events; a tap on the second shows that tab's content instead. */
    @Test
    fun sportPageSwitchesToItsSecondTab() {
        openSport(240)
        val matches = shows(VelderioFragment::class.java, "Northtown v Southport")
        assertTrue(matches.toString(), listOf("Matches", "Outrights").all { it in matches })
        val page = screen.supportFragmentManager.fragments.first { it is VelderioFragment }.view!!
        views(page).first { it is TextView && it.text == "Outrights" }.performClick()
        val outrights = shows(VelderioFragment::class.java, "Premier League Winner")
        assertTrue(outrights.toString(), listOf("Matches", "Outrights", "Top Goalscorer").all { it in outrights })
        assertFalse(outrights.toString(), "Northtown v Southport" in outrights)
    }

    /** The lengthen-the-odds toggle's event, which names no page, is saved by the shown sport page. */
    @Test
    fun lengthenTheOddsToggleIsSavedByTheShownSportPage() {
        openSport(240)
        shows(VelderioFragment::class.java, "Northtown v Southport")
        Bus.getInstance().post(FlagState().apply { flag = true })
        val page = screen.supportFragmentManager.fragments.first { it is VelderioFragment } as VelderioFragment
        assertTrue(page.presenter.localStorage.getBooleanOrFalse("LENGTHEN_THE_ODDS_ENABLED"))
    }

    /** A competition listed collapsed on its sport's page loads its events from the link the page hands out, once it is opened. */
    @Test
    fun collapsedCompetitionLoadsItsEventsWhenOpened() {
        openSport(239)
        val before = shows(VelderioFragment::class.java, "City Open")
        assertFalse(before.toString(), "A. Player v B. Player" in before)
        val page = screen.supportFragmentManager.fragments.first { it is VelderioFragment }.view!!
        val title = views(page).first { it is TextView && it.text == "City Open" }
        generateSequence(title) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val shown = shows(VelderioFragment::class.java, "A. Player v B. Player")
        assertTrue(shown.toString(), "C. Player v D. Player" in shown)
    }

    /** The main screen opened again (as on a device) by a meeting's CTA, as the links.example?sport=&meeting= deep link makes it. */
    private fun openMeeting(sportId: Long, meetingId: Long) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        EventPoster(Bus.getInstance()).post(VelderioCta.NavigateToSportsMeeting(sportId, meetingId))
        testkit.idleUntil { app.peekNextStartedActivity() != null }
        main.pause().newIntent(app.nextStartedActivity).resume()
    }

    /** A meeting (the racing sport's competition) opens on its own page, which lists the meeting's races. */
    @Test
    fun meetingPageListsItsRaces() {
        openMeeting(364, 3001)
        val shown = shows(VelderioFragment::class.java, "15:05 Kempton Park")
        assertTrue(shown.toString(), listOf("Kempton Park", "14:30 Kempton Park").all { it in shown })
    }

    /** A meeting with no races left opens on its page's empty state, under the meeting's name. */
    @Test
    fun meetingWithoutRacesShowsItsEmptyPage() {
        openMeeting(364, 3002)
        val shown = shows(VelderioFragment::class.java, "Ascot")
        assertTrue(shown.toString(), shown.none { "Kempton Park" in it })
    }

    /** A football meeting's CTA opens the event page on the meeting's events, listed under their day and competition. */
    @Test
    fun footballMeetingOpensTheEventPageOnItsMatches() {
        // The event page binds the stream player, whose service answers with its binder.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            Robolectric.setupService(PlayerService::class.java).onBind(null))
        openMeeting(240, 1001)
        val shown = shows(EventLevelFragment::class.java, "Northtown")
        assertTrue(shown.toString(), listOf("Premier League", "Southport", "Eastfield", "Westbury", "2.5").all { it in shown } && "Retry" !in shown)
    }
}
