package com.evdavio.bettingapp

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import app.di4.CompetitionScreen
import app.ui.widgets.ThemedContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Compose competitions page (job 11) in the started app (its Koin modules and network settings), hosted as its only
 * host, VelderioActivity, would host it (a ComponentActivity whose content is the page in the app's ThemedContainer):
 * nothing in this version starts that host, so the test does.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionsPageTest : StartedApp() {
    private val eventsOpened = mutableListOf<Pair<String, String>>()
    private var wentUp = false

    private fun page(sportId: Long): ComponentActivity {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        opened += host
        host.get().setContent {
            ThemedContainer {
                CompetitionScreen(sportId, navigateUp = { wentUp = true }, openEvent = { event, name -> eventsOpened += event to name }, modifier = Modifier)
            }
        }
        return host.get()
    }

    /** Football's page: its title and tab, the tab's competitions with their events; a tapped event opens its link. */
    @Test
    fun sportPageListsItsCompetitionsAndOpensATappedEvent() {
        val page = page(240)
        val shown = shown(page, "Northtown v Southport")
        assertTrue(shown.toString(), listOf("Football", "Matches", "Premier League", "Championship", "Northtown v Southport", "Rivermouth v Hillcrest").all { it in shown })
        click(page, "Northtown v Southport")
        assertEquals(listOf("_lang_//rest/sport/240/meeting/1001/event/50001/markets" to "Football"), eventsOpened)
        click(page, "bvTopAppBarTestTags_backButton")
        assertTrue(wentUp)
    }

    /**
     * The operator's server goes down once the default tab's content has come: the Outrights tab, tapped, fails to load
     * its content, and the page says it has nothing to show.
     */
    @Test
    fun tabContentThatFailsToLoadShowsTheEmptyPlaceholder() {
        val page = page(240)
        shown(page, "Premier League")
        backend.setMaintenance("Back soon")
        click(page, "Outrights")
        val shown = shown(page, "Nothing to show")
        assertTrue(shown.toString(), listOf("Football", "Matches", "There are no events in this competition right now.").all { it in shown })
        assertTrue(shown.toString(), "Premier League" !in shown)
        backend.setMaintenance(null)
    }
}
