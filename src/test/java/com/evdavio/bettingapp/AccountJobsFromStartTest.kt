package com.evdavio.bettingapp

import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.offers.ui.views.fragments.wallets.WalletListComposeFragment
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.CashierCta
import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import com.evdavio.feature.valnevan.ui.ValneVanActivity
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The account jobs, reached from the app's start: through the account hub's settings, a home banner, and the main
 * screen's navigator (the CTA processing that the main screen and its banners, links and menus hand their calls to action to).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsFromStartTest : StartedApp() {
    @Before
    fun setUp() = signIn()

    /**
     * The settings' "Close your account" card (the settings opened from the account hub) opens the self-close screen; its
     * button closes testuser's account at the stand-in, which refuses the account's login from then on, and the app signs
     * out; the confirmation's button brings the main screen back.
     */
    @Test
    fun closeYourAccountClosesTheAccountAndSignsOut() {
        val settings = fromHub("myAccountSettingsButtonTag") { }
        shown(settings, "Close your account")
        // The tap on the card's title reaches the card.
        val title = views(settings.window.decorView).first { it is TextView && it.text == "Close your account" }
        val card = generateSequence(title) { it.parent as? View }.first { it.hasOnClickListeners() }
        val screen = opens { card.performClick() }
        assertEquals(ValneVanActivity::class.java, screen.javaClass)
        shown(screen, "Close my account")
        click(screen, "Close my account")
        testkit.idleUntil { session.isEmpty() }
        assertEquals("", session)
        val refused = call("POST", "login-start", """{"username":"testuser","password":"Passw0rd!"}""")
        assertEquals(refused.toString(), "ACCOUNT_SELF_EXCLUDED", refused.path("status").path("extraInfo").path("NSLocalizedTitle").asText())
        // The confirmation's "Done" button, in the success dialog's own window.
        fun done() = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::views).orEmpty().filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "successDialogButtonPositive" }
        testkit.idleUntil { done() != null }
        val next = startedBy { done()!!.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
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
