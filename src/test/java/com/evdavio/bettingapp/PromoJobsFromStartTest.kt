package com.evdavio.bettingapp

import android.app.Activity
import org.junit.Assert.assertTrue
import app.cta3.AccountCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import app.parcel2.CallToAction
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The promotion jobs, reached from the app's start through the main screen's own product tabs. */
@RunWith(RobolectricTestRunner::class)
class PromoJobsFromStartTest : StartedApp() {
    @Test
    fun offersTabShowsTheOffers() {
        tab("Offers")
        testkit.idleUntil { "Bet 10 Get 20" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Bet 10 Get 20", "Place a 10.00 bet and get 20.00 in free bets.")))
    }

    /** The screen that the main screen's navigator opens for [cta] (as its banners, links and menus hand them on). */
    private fun open(cta: CallToAction): Activity = opens { (main.get() as MainActivity).navigator.processCta(cta) }

    @Test
    fun referAFriendShowsTheLaunch() {
        signIn()
        val raf = open(AccountCta.Pause)
        testkit.idleUntil { "Send your link to a friend." in texts(raf) }
        assertTrue(texts(raf).toString(), texts(raf).containsAll(listOf("Share your link", "Send your link to a friend.")))
    }

    @Test
    fun helpOpensItsStaticPage() {
        val page = open(StaticPagesDetailCta("help"))
        // The page's body (a web view) and a link to each of its child pages, under its title.
        val shown = listOf("Help", "Responsible Gambling", "Terms and Conditions")
        testkit.idleUntil { texts(page).containsAll(shown) }
        assertTrue(texts(page).toString(), texts(page).containsAll(shown))
    }

    @Test
    fun leaderboardTabShowsTheBoard() {
        tab("Leaderboard")
        // The open board's promotion: its title, competition and prize.
        val shown = listOf("Top the table", "Premier League", "100.00")
        testkit.idleUntil { texts().containsAll(shown) }
        assertTrue(texts().toString(), texts().containsAll(shown))
    }
}
