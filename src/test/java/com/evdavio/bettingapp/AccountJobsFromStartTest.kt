package com.evdavio.bettingapp

import android.app.Activity
import app.parcel2.CallToAction
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.obrevo.ui.activities.PortalCardActivity
import com.evdavio.feature.offers.ui.views.fragments.wallets.WalletListComposeFragment
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.CashierCta
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The account and safer-gambling jobs, reached from the app's start through the main screen's navigator (the CTA
 * processing that the main screen and its banners, links and menus hand their calls to action to).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsFromStartTest : StartedApp() {
    @Before
    fun setUp() = signIn()

    /** The screen that the main screen's navigator opens for [cta], started from the intent it sent. */
    private fun open(cta: CallToAction): Activity = opens { (main.get() as MainActivity).navigator.processCta(cta) }

    private fun card(card: SaferGamblingCard, title: String) = SaferGamblingCta.ObreVoCard(card, title, true)

    @Test
    fun closeAccountCardOpensTheClosureScreen() {
        val screen = open(card(SaferGamblingCard.PLACE_ACCOUNT_CLOSURE, "Close account"))
        assertEquals(PortalCardActivity::class.java, screen.javaClass)
        val texts = shown(screen, "Contact us to close your account.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Close account", "Contact us to close your account.")))
    }

    /**
     * The sports home's quick-deposit banner (the stand-in's first home banner for a signed-in account), tapped, brings
     * the main screen back with one quick deposit.
     */
    @Test
    fun quickDepositOpensOnceOnTheMainScreen() {
        val home = (main.get() as MainActivity).supportFragmentManager.fragments.filterIsInstance<ZallaBexFragment>().single()
        fun banners() = views(home.banners).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }
        // The home asks for its banners again once the account is signed in.
        testkit.idleUntil { home.presenter.banners.firstOrNull()?.cta is CashierCta.UnspecifiedCta && banners().isNotEmpty() }
        val next = startedBy { banners().first().action!!.invoke() }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        main.pause().stop().destroy()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val fragments = (main.get() as MainActivity).supportFragmentManager
        testkit.idleUntil { fragments.fragments.any { it is QuickDepositDialog } }
        testkit.idleUntil { false.also { Thread.sleep(20) } }
        assertEquals(fragments.fragments.toString(), 1, fragments.fragments.count { it is QuickDepositDialog })
    }

    /** The wallets call to action (as the account hub hands it on) opens the wallet list, with the account's wallets, in the main screen's tab. */
    @Test
    fun walletsOpenInTheMainScreen() {
        val screen = main.get() as MainActivity
        screen.navigator.processCta(OffersCta.NavigateToOfferDetail())
        val fragments = screen.supportFragmentManager
        testkit.idleUntil { fragments.findFragmentByTag("OFFERS_FRAGMENT_WALLET_LIST") is WalletListComposeFragment }
        assertTrue(fragments.fragments.toString(), fragments.findFragmentByTag("OFFERS_FRAGMENT_WALLET_LIST") is WalletListComposeFragment)
        // The list shows the account's wallets (offers-service/wallets): the stand-in's one cash wallet.
        testkit.idleUntil { "Cash" in texts() }
        assertTrue(texts().toString(), "Cash" in texts())
    }
}
