package com.evdavio.bettingapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.parcel2.CallToAction
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.obrevo.ui.activities.PortalCardActivity
import com.evdavio.feature.offers.ui.views.fragments.wallets.WalletListComposeFragment
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.bus.Bus
import app.parcel2.CallToActionHolder
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.stubs.backend.BackendStub
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The account and safer-gambling jobs, reached from the app's start through the main screen's navigator (the CTA
 * processing that the main screen and its banners, links and menus hand their calls to action to).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsFromStartTest {
    private lateinit var backend: BackendStub
    private lateinit var main: ActivityController<out Activity>
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = BackendStub.start(18080)
        main = testkit.startApp()
        signIn()
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        main.pause().stop().destroy()
        testkit.stopApp()
        backend.shutdown()
    }

    private fun post(path: String, body: String, session: String = ""): JsonNode = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:18080/en-gb/$path").header("Authorization", "Bearer $session")
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { ObjectMapper().readTree(it.body!!.string()) }

    private var session = ""

    /** testuser signs in at the stand-in and the app keeps the session. */
    private fun signIn() {
        val op = post("login-start", """{"username":"testuser","password":"Passw0rd!"}""").path("payload").path("authOperationToken").asText()
        session = post("login-finish", """{"authOperationToken":"$op","code":""}""").path("payload").path("access_token").asText()
        (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent.accountManagerProxy()
            .createTransaction().apply { token = session }.commit()
        main.pause().resume()
    }

    /** The screen that the main screen's navigator opens for [cta], started from the intent it sent. */
    private fun open(cta: CallToAction): Activity {
        val screen = main.get()
        while (shadowOf(screen).nextStartedActivity != null) Unit
        (screen as MainActivity).navigator.processCta(cta)
        testkit.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(screen).nextStartedActivity ?: error("nothing was started for $cta")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        opened += controller
        return controller.get()
    }

    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What [screen] shows, once it shows [expected] (its views' and its Compose nodes' texts). */
    private fun shown(screen: Activity, expected: String): List<String> {
        fun texts() = viewTexts(screen.window.decorView) + composeRoots(screen.window.decorView).flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        repeat(3) { if (texts().none { expected in it }) testkit.idleUntil { texts().any { expected in it } } }
        return texts()
    }

    private fun card(card: SaferGamblingCard, title: String) = SaferGamblingCta.ObreVoCard(card, title, true)

    @Test
    fun closeAccountCardOpensTheClosureScreen() {
        val screen = open(card(SaferGamblingCard.PLACE_ACCOUNT_CLOSURE, "Close account"))
        assertEquals(PortalCardActivity::class.java, screen.javaClass)
        val texts = shown(screen, "Contact us to close your account.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Close account", "Contact us to close your account.")))
    }

    /** A quick-deposit call to action (as banners and links hand it on) brings the main screen back with one quick deposit. */
    @Test
    fun quickDepositOpensOnceOnTheMainScreen() {
        while (shadowOf(main.get()).nextStartedActivity != null) Unit
        Bus.getInstance().postSticky(CallToActionHolder(CashierCta.UnspecifiedCta()))
        testkit.idleUntil { shadowOf(main.get()).peekNextStartedActivity() != null }
        val next = shadowOf(main.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        main.pause().stop().destroy()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val fragments = (main.get() as MainActivity).supportFragmentManager
        testkit.idleUntil { fragments.fragments.any { it is QuickDepositDialog } }
        testkit.idleUntil { false.also { Thread.sleep(20) } }
        assertEquals(fragments.fragments.toString(), 1, fragments.fragments.count { it is QuickDepositDialog })
    }

    /** The wallets call to action (as the account hub hands it on) opens the wallet list in the main screen's tab. */
    @Test
    fun walletsOpenInTheMainScreen() {
        val screen = main.get() as MainActivity
        screen.navigator.processCta(OffersCta.NavigateToOfferDetail())
        val fragments = screen.supportFragmentManager
        testkit.idleUntil { fragments.findFragmentByTag("OFFERS_FRAGMENT_WALLET_LIST") is WalletListComposeFragment }
        assertTrue(fragments.fragments.toString(), fragments.findFragmentByTag("OFFERS_FRAGMENT_WALLET_LIST") is WalletListComposeFragment)
    }
}
