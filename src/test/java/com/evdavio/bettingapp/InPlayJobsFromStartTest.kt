package com.evdavio.bettingapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    /** The in-play product page, opened by the A-Z drawer's In-Play link, lists the stand-in's live events under their competitions, each with its score and prices (a tall screen shows the drawer's last rows). */
    @Test
    @Config(qualifiers = "h1200dp")
    fun inPlayOverviewListsTheLiveEvents() {
        val drawer = main.get().findViewById<DrawerLayout>(R.id.drawer_layout)
        click(main.get(), "A-Z")
        testkit.idleUntil { drawer.computeScroll(); "In-Play" in viewTexts(drawer) }
        generateSequence(views(drawer).first { it is TextView && it.text == "In-Play" }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val shown = shows(OverviewFragment::class.java, "Eastfield")
        assertTrue(shown.toString(), listOf("Premier League", "Eastfield", "Westbury", "45:00", "Draw").all { it in shown })
        assertTrue(shown.toString(), "Northtown" !in shown)
    }
}
