package com.evdavio.bettingapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.presentation.views.activities.MaintenanceActivity
import com.evdavio.core.api.API
import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity
import com.evdavio.stubs.backend.BackendStub
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The shell's jobs (the A-Z drawer, deep links, maintenance), reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsFromStartTest {
    private lateinit var backend: BackendStub
    private lateinit var main: ActivityController<out Activity>
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = BackendStub.start(18080)
        main = testkit.startApp()
        opened += main
    }

    @After
    fun tearDown() {
        backend.setMaintenance(null)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        runCatching { testkit.closeScreens(opened) }
        testkit.stopApp()
        backend.shutdown()
    }

    private fun startedBy(activity: Activity, action: () -> Unit): Intent {
        while (shadowOf(activity).nextStartedActivity != null) Unit
        action()
        testkit.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity ?: error("nothing was started")
    }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The bottom bar's A-Z item opens the left drawer, which lists the sports of the site's left components. */
    @Test
    fun bottomBarAzOpensTheDrawerWithTheSports() {
        testkit.idleUntil { clickable("A-Z") != null }
        val drawer = main.get().findViewById<DrawerLayout>(R.id.drawer_layout)
        clickable("A-Z")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The drawer slides open over the frames the screen draws (DrawerLayout.computeScroll); the host draws none.
        testkit.idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) && texts(drawer).contains("Tennis") }
        val shown = texts(main.get().findViewById(R.id.az_panel_container))
        assertTrue(shown.toString(), shown.containsAll(listOf("Football", "Tennis", "Horse Racing")))
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(label: String) = composeRoots(main.get().window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }

    /**
     * A vcapp link opened while the app runs. Before the handshake (this start skips it: on the host RootBeer finds
     * su) the dispatcher hands the link to the launcher, which hands it on to a new main screen; that one follows it.
     */
    @Test
    fun vcappLinkOpensItsScreen() {
        val link = startedBy(main.get()) {
            opened += Robolectric.buildActivity(DeepLinkDispatcherActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("vcapp://page/help"))).setup()
        }
        assertEquals(SplashActivity::class.java.name, link.component!!.className)
        val toMain = startedBy(main.get()) { opened += Robolectric.buildActivity(SplashActivity::class.java, link).setup() }
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        main.pause().stop().destroy()
        val page = startedBy(main.get()) { main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().also { opened += it } }
        assertEquals(StaticPagesDetailActivity::class.java.name, page.component!!.className)
        assertEquals("help", page.getStringExtra("page_slug"))
    }

    /** The server goes down for maintenance: the main screen's next calls answer 503 and the maintenance screen opens. */
    @Test
    fun maintenanceOpensTheMaintenanceScreen() {
        backend.setMaintenance("Back at six")
        val next = startedBy(main.get()) { main.pause().resume(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) }
        assertEquals(MaintenanceActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java, next).setup().also { opened += it }
        assertTrue(texts(screen.get().window.decorView).toString(), texts(screen.get().window.decorView).contains("Back at six"))
        // The network status is process-wide: one answer of the server that is back ends the maintenance for the next start.
        backend.setMaintenance(null)
        API.okHttpClient.newCall(Request.Builder().url("http://127.0.0.1:18080/en-gb/features").build()).execute().close()
    }
}
