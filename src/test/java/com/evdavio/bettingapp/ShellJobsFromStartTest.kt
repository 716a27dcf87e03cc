package com.evdavio.bettingapp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.presentation.views.activities.MaintenanceActivity
import com.evdavio.core.api.API
import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
import com.evdavio.core.view.shimmer.views.BVShimmer
import com.evdavio.feature.panicbutton.ui.views.PanicButtonView
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shell's jobs (the A-Z drawer, deep links, maintenance), reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsFromStartTest : StartedApp() {
    @After
    fun endTheMaintenance() = backend.setMaintenance(null)

    /**
     * The bottom bar's A-Z item opens the left drawer, which lists the sports of the site's left components; once
     * they are listed, the drawer's loading shimmer is gone.
     */
    @Test
    fun bottomBarAzOpensTheDrawerWithTheSports() {
        val drawer = main.get().findViewById<DrawerLayout>(R.id.drawer_layout)
        click(main.get(), "A-Z")
        // The drawer slides open over the frames the screen draws (DrawerLayout.computeScroll); the host draws none.
        testkit.idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) && viewTexts(drawer).contains("Tennis") }
        val panel = main.get().findViewById<View>(R.id.az_panel_container)
        val shown = viewTexts(panel)
        assertTrue(shown.toString(), shown.containsAll(listOf("Football", "Tennis", "Horse Racing")))
        val shimmer = panel.findViewById<BVShimmer>(R.id.shimmerView)
        assertFalse("the loading shimmer is still shown with the sports listed", shimmer.isShown || shimmer.isShimmerStarted)
    }

    /**
     * The drawer's All Sports section opens its second level, where a sport's arrow lists the sport's
     * competitions, and a tap on one opens the main screen on its page.
     */
    @Test
    fun drawerSportsArrowListsItsCompetitionsAndOneOpens() {
        val drawer = main.get().findViewById<DrawerLayout>(R.id.drawer_layout)
        click(main.get(), "A-Z")
        testkit.idleUntil { drawer.computeScroll(); viewTexts(drawer).contains("All Sports") }
        (views(drawer).first { it is TextView && it.text == "All Sports" }.parent as View).performClick()
        val fragments = (main.get() as MainActivity).supportFragmentManager
        testkit.idleUntil { fragments.findFragmentByTag("SECOND_LEVEL")?.view?.let { "Horse Racing" in viewTexts(it) } == true }
        val level = fragments.findFragmentByTag("SECOND_LEVEL")!!.requireView()
        fun row(text: String) = views(level).first { it is TextView && it.text == text }.parent as View
        assertTrue(viewTexts(level).toString(), "Kempton Park" !in viewTexts(level))
        row("Horse Racing").findViewById<View>(R.id.navigationExpandIcon).performClick()
        testkit.idleUntil { "Kempton Park" in viewTexts(level) }
        assertTrue(viewTexts(level).toString(), "Ascot" in viewTexts(level) && "Premier League" !in viewTexts(level))
        val meeting = startedBy { row("Kempton Park").performClick() }
        assertEquals(3001L, meeting.getLongExtra("meetingId", 0))
        main.pause().newIntent(meeting).resume()
        shown(main.get(), "15:05 Kempton Park")
    }

    /**
     * A vcapp link opened while the app runs. Before the handshake (this start skips it: on the host RootBeer finds
     * su) the dispatcher hands the link to the launcher, which hands it on to a new main screen; that one follows it.
     */
    @Test
    fun vcappLinkOpensItsScreen() {
        val link = startedBy {
            opened += Robolectric.buildActivity(DeepLinkDispatcherActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("vcapp://page/help"))).setup()
        }
        assertEquals(SplashActivity::class.java.name, link.component!!.className)
        val toMain = startedBy { opened += Robolectric.buildActivity(SplashActivity::class.java, link).setup() }
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        main.pause().stop().destroy()
        val page = startedBy { main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup() }
        assertEquals(StaticPagesDetailActivity::class.java.name, page.component!!.className)
        assertEquals("help", page.getStringExtra("page_slug"))
    }

    /**
     * Signed in, the main screen shows the session's login time and duration and the panic button; a tap
     * starts the 24-hour break at the stand-in and the main screen ends the session.
     */
    @Test
    fun panicButtonStartsTheBreakAndEndsTheSession() {
        signIn()
        shown(main.get(), "Take a 24-hour break")
        val shown = shown(main.get(), "Session duration: 00:")
        assertTrue(shown.toString(), shown.any { it.startsWith("Last login: ") } && "Take a 24-hour break" in shown)
        main.get().findViewById<PanicButtonView>(R.id.panicButtonPanel).button.performClick()
        testkit.idleUntil { session.isEmpty() }
        assertEquals("", session)
        // The break has begun: the stand-in refuses testuser's next login.
        assertEquals(403, call("POST", "login-start", """{"username":"testuser","password":"Passw0rd!"}""").path("status").path("errorCode").asInt())
    }

    /**
     * The login fetches the site's features: refer a friend, off in the build until a served feature turns it on, is
     * on in the stand-in's `features`, so the account hub shows its button.
     */
    @Test
    fun servedFeatureShowsReferAFriendInTheAccountHub() {
        logIn()
        val hub = opens { main.get().findViewById<View>(R.id.toolbarDeposit).performClick() }
        fun tags() = nodes(hub).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        testkit.idleUntil { "myAccountPersonalDetailsButtonTag" in tags() }
        assertTrue(tags().toString(), "myAccountReferAFriendButtonTag" in tags())
    }

    /** The server goes down for maintenance: the main screen's next calls answer 503 and the maintenance screen opens. */
    @Test
    fun maintenanceOpensTheMaintenanceScreen() {
        backend.setMaintenance("Back at six")
        val screen = opens { main.pause().resume(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) }
        assertEquals(MaintenanceActivity::class.java, screen.javaClass)
        assertTrue(texts(screen).toString(), texts(screen).contains("Back at six"))
        // The network status is process-wide: one answer of the server that is back ends the maintenance for the next start.
        backend.setMaintenance(null)
        API.okHttpClient.newCall(Request.Builder().url("http://127.0.0.1:18080/en-gb/features").build()).execute().close()
    }

    /**
     * The operator asks testuser how they feel about their play. Signed in, the main screen checks as it starts again
     * (as when the login screen closes) and shows the prompt; the answer goes to the stand-in, which closes it.
     */
    @Test
    fun customerFeelingPromptTakesTheAnswer() {
        backend.openLandingPage("testuser")
        signIn()
        main.pause().stop().restart().resume()
        val fragments = (main.get() as MainActivity).supportFragmentManager
        testkit.idleUntil { fragments.findFragmentByTag("TorriMexDialog") != null }
        val prompt = fragments.findFragmentByTag("TorriMexDialog") as DialogFragment
        fun nodes() = views(prompt.dialog!!.window!!.decorView).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        fun tap(text: String) = nodes().first { text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        testkit.idleUntil { "I'm OK" in texts() }
        val options = listOf("How do you feel about your play?", "I'm OK", "I'd like more information", "I'd like an assessment")
        assertTrue(texts().toString(), texts().containsAll(options))
        tap("I'm OK")
        testkit.idleUntil { nodes().any { "Submit" in texts(it) && SemanticsProperties.Disabled !in it.config } }
        tap("Submit")
        testkit.idleUntil { fragments.findFragmentByTag("TorriMexDialog") == null }
        assertEquals(null, fragments.findFragmentByTag("TorriMexDialog"))
        assertEquals(false, call("GET", "account/openlandingpage").path("landingpage").path("open").asBoolean())
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
