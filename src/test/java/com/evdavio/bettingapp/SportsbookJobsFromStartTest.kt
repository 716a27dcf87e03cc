package com.evdavio.bettingapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.evdavio.stubs.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The sportsbook's jobs, reached from the app's start through the main screen's own views and navigator. */
@RunWith(RobolectricTestRunner::class)
class SportsbookJobsFromStartTest {
    private lateinit var backend: BackendStub
    private lateinit var main: ActivityController<out Activity>
    private val screen get() = main.get() as MainActivity

    @Before
    fun setUp() {
        backend = BackendStub.start(18080)
        main = testkit.startApp()
    }

    @After
    fun tearDown() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        if (::main.isInitialized) runCatching { testkit.closeScreens(listOf(main)) }
        testkit.stopApp()
        if (::backend.isInitialized) backend.shutdown()
    }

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
}
