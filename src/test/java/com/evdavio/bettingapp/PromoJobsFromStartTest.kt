package com.evdavio.bettingapp

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import app.parcel2.CallToAction
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.banners.ui.composable.PictureSliderView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The promotion jobs, reached from the app's start through the main screen's own product tabs. */
@RunWith(RobolectricTestRunner::class)
class PromoJobsFromStartTest : StartedApp() {
    /**
     * Signed in with the login form, a tap on the Offers tab's first offer opens its details (the offers' route comes
     * back to the main screen); its opt-in button opts testuser in at the stand-in, a dialog says so, and its OK loads
     * the details again: the stand-in's answer completes the opt-in step and offers the button no more. (The signed-in
     * header takes room: a phone's width on a tall screen shows the offers.)
     */
    @Test
    @Config(qualifiers = "w411dp-h1200dp")
    fun offerOptInOnTheOffersTabKeepsTheOfferOptedIn() {
        logIn()
        tab("Offers")
        testkit.idleUntil { "Bet 10 Get 20" in texts() }
        main.pause().newIntent(startedBy { click(main.get(), "Bet 10 Get 20") }).resume()
        click(main.get(), "Opt in now")
        fun windowsTexts() = allNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        testkit.idleUntil { "You are opted in to this offer." in windowsTexts() }
        tap("OK")
        val steps = call("GET", "2020/offers-service/offers/bet-10-get-20").path("result").path("steps")
        assertEquals(steps.toString(), listOf("completed" to false, "pending" to false), steps.map { it.path("status").asText() to it.path("showOptIn").asBoolean() })
        // The reloaded step shows its check mark in place of its number and button.
        testkit.idleUntil { "Opt in now" !in texts() }
        assertTrue(texts().toString(), "Opt in" in texts() && listOf("Opt in now", "Step").none { it in texts() })
    }

    /** The screen that the main screen's navigator opens for [cta] (as its banners, links and menus hand them on). */
    private fun open(cta: CallToAction): Activity = opens { (main.get() as MainActivity).navigator.processCta(cta) }

    /** The account hub's refer-a-friend button opens the launch; its share button offers the account's link (the stand-in's) in the share sheet. */
    @Test
    fun referAFriendSharesTheAccountsLink() {
        val raf = fromHub("myAccountReferAFriendButtonTag") { logIn() }
        val chooser = startedBy { click(raf, "raf2_inviteCard_linkShare") }
        @Suppress("DEPRECATION") val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = call("GET", "2024/raf/launch").path("result").path("invitefriend").path("link").asText()
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, link), listOf(chooser.action, shared.action, shared.getStringExtra(Intent.EXTRA_TEXT)))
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

    /** The leaderboard's fixtures link opens its board's fixtures page, which lists the board's matches of the first day. */
    @Test
    fun leaderboardFixturesLinkListsTheBoardsMatches() {
        tab("Leaderboard")
        fun link(): View? = main.get().findViewById(R.id.fixtures_link)
        testkit.idleUntil { link()?.isShown == true }
        link()!!.performClick()
        val shown = listOf("Northtown", "Southport", "Eastfield", "Westbury")
        testkit.idleUntil { texts().containsAll(shown) }
        assertTrue(texts().toString(), texts().containsAll(shown) && "Rivermouth" !in texts())
    }

    /** The sports home's slider shows the stand-in's home banners; a tap on the first (the offers' banner) opens the offers
     * (OffersCtaProcessor's route). */
    @Test
    fun homeBannerOpensTheOffers() {
        val slider = main.get().findViewById<PictureSliderView>(R.id.banners_image)
        fun banners() = views(slider).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }
        testkit.idleUntil { slider.isShown && banners().isNotEmpty() }
        // The offers' route comes back to the main screen (paused for the new intent, as on a device).
        main.pause().newIntent(startedBy { banners().first().action!!.invoke() }).resume()
        testkit.idleUntil { "Bet 10 Get 20" in texts() }
        assertTrue(texts().toString(), "Place a 10.00 bet and get 20.00 in free bets." in texts())
    }

    /** The wallet list (the wallets' call to action, as the account hub hands it on) ends with the site footer: the stand-in's footer links (a tall screen shows them). */
    @Test
    @Config(qualifiers = "h1200dp")
    fun walletListEndsWithTheSiteFooter() {
        signIn()
        val screen = main.get() as MainActivity
        screen.navigator.processCta(OffersCta.NavigateToOfferDetail())
        fun list() = screen.supportFragmentManager.findFragmentByTag("OFFERS_FRAGMENT_WALLET_LIST")?.view?.let { viewTexts(it) }.orEmpty().map { it.trim() }
        testkit.idleUntil { "18+ Please gamble responsibly." in list() }
        val footer = listOf("Terms and Conditions", "Privacy Policy", "Responsible Gambling", "18+ Please gamble responsibly.")
        assertTrue(list().toString(), list().containsAll(footer))
    }
}
