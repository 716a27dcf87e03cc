package com.evdavio.bettingapp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sportsbook's jobs, reached from the app's start through the main screen's own views and navigator. */
@RunWith(RobolectricTestRunner::class)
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
}
