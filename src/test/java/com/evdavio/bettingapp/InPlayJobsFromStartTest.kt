package com.evdavio.bettingapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.messaging.ProductPageMessage
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-play, timetable and competition jobs, reached from the app's start through the main screen's own navigator. */
@RunWith(RobolectricTestRunner::class)
class InPlayJobsFromStartTest : StartedApp() {
    /** What [page] (a fragment of the main screen) shows, once it shows [text]. */
    private fun shows(page: Class<out Fragment>, text: String): List<String> {
        fun texts() = (main.get() as FragmentActivity).supportFragmentManager.fragments
            .firstOrNull { page.isInstance(it) }?.view?.let { viewTexts(it) }.orEmpty()
        testkit.idleUntil { text in texts() }
        return texts()
    }

    /** The in-play product page lists the stand-in's live events under their competitions, each with its score and prices. */
    @Test
    fun inPlayOverviewListsTheLiveEvents() {
        Bus.getInstance().post(ProductPageMessage(null, "INPLAY"))
        val shown = shows(OverviewFragment::class.java, "Eastfield")
        assertTrue(shown.toString(), listOf("Premier League", "Eastfield", "Westbury", "45:00", "Draw").all { it in shown })
        assertTrue(shown.toString(), "Northtown" !in shown)
    }
}
