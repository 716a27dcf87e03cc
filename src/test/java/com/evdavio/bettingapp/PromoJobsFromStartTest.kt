package com.evdavio.bettingapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.evdavio.stubs.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertTrue
import app.cta3.AccountCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import app.parcel2.CallToAction
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The promotion jobs, reached from the app's start through the main screen's own product tabs. */
@RunWith(RobolectricTestRunner::class)
class PromoJobsFromStartTest {
    private lateinit var backend: BackendStub
    private lateinit var main: ActivityController<out Activity>
    private val screen get() = main.get()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = BackendStub.start(18080)
        main = testkit.startApp()
    }

    @After
    fun tearDown() {
        runCatching { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }
        if (::main.isInitialized) runCatching { testkit.closeScreens(opened.reversed() + main) }
        testkit.stopApp()
        if (::backend.isInitialized) backend.shutdown()
    }

    /** What the main screen shows: its views' texts and its compose nodes' texts. */
    private fun texts(view: View = screen.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View = screen.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A click on the main screen's product tab [label]. */
    private fun tab(label: String) {
        testkit.idleUntil { views().any { it is RadioButton && it.text == label } }
        views().first { it is RadioButton && it.text == label }.performClick()
    }

    /** testuser signs in at the stand-in, the app keeps the session, and the main screen comes back to the front. */
    private fun signIn() {
        fun post(path: String, body: String): JsonNode = OkHttpClient().newCall(
            Request.Builder().url("http://127.0.0.1:18080/en-gb/$path").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { ObjectMapper().readTree(it.body!!.string()) }
        val op = post("login-start", """{"username":"testuser","password":"Passw0rd!"}""").path("payload").path("authOperationToken").asText()
        val session = post("login-finish", """{"authOperationToken":"$op","code":""}""").path("payload").path("access_token").asText()
        (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent.accountManagerProxy()
            .createTransaction().apply { token = session }.commit()
        main.pause().resume()
    }

    @Test
    fun offersTabShowsTheOffers() {
        tab("Offers")
        testkit.idleUntil { "Bet 10 Get 20" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Bet 10 Get 20", "Place a 10.00 bet and get 20.00 in free bets.")))
    }

    /** The screen that the main screen's navigator opens for [cta] (as its banners, links and menus hand them on). */
    private fun open(cta: CallToAction): Activity {
        while (shadowOf(screen).nextStartedActivity != null) Unit
        (screen as MainActivity).navigator.processCta(cta)
        testkit.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity ?: error("nothing was started for $cta")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        opened += controller
        return controller.get()
    }

    @Test
    fun referAFriendShowsTheLaunch() {
        signIn()
        val raf = open(AccountCta.Pause)
        testkit.idleUntil { "Send your link to a friend." in texts(raf.window.decorView) }
        assertTrue(texts(raf.window.decorView).toString(), texts(raf.window.decorView).containsAll(listOf("Share your link", "Send your link to a friend.")))
    }

    @Test
    fun helpOpensItsStaticPage() {
        val page = open(StaticPagesDetailCta("help"))
        // The page's body (a web view) and a link to each of its child pages, under its title.
        val shown = listOf("Help", "Responsible Gambling", "Terms and Conditions")
        testkit.idleUntil { texts(page.window.decorView).containsAll(shown) }
        assertTrue(texts(page.window.decorView).toString(), texts(page.window.decorView).containsAll(shown))
    }
}
