package com.evdavio.bettingapp

import android.app.Activity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import app.search.ui.CasinoSearchFragment2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.chip.Chip
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sports search (job 70), from the start of an unrooted phone in London: only that start runs the handshake that
 * loads the site settings' search types, which give the search screen its tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [testkit.UnrootedDevice::class])
class SearchJobsFromStartTest : StartedApp() {
    override val unrootedStart = true

    /** The bottom bar's search, with [keyword] typed into its sports tab. */
    private fun search(keyword: String): Activity {
        val search = opens { click(main.get(), "Search") }
        testkit.idleUntil { search.findViewById<SearchView>(R.id.search_view) != null }
        search.findViewById<SearchView>(R.id.search_view).setQuery(keyword, false)
        return search
    }

    /**
     * The bottom bar's search opens on the sports tab; a keyword lists the events holding it (rest/search), one chip a
     * sport: the first sport's events at once, another's once its chip is picked.
     */
    @Test
    fun theSportsSearchListsTheEventsFoundBySport() {
        val search = search("v")
        val shown = shown(search, "Northtown v Southport")
        assertTrue(shown.toString(), shown.containsAll(listOf("Football", "Tennis", "Eastfield v Westbury", "Rivermouth v Hillcrest")))
        assertFalse(shown.toString(), "A. Player v B. Player" in shown)
        views(search.window.decorView).single { it is Chip && it.text == "Tennis" }.performClick()
        val tennis = shown(search, "A. Player v B. Player")
        assertTrue(tennis.toString(), "C. Player v D. Player" in tennis && "Northtown v Southport" !in tennis)
    }

    /** A keyword that no event holds takes the events found before off the list and says that nothing was found. */
    @Test
    fun aKeywordNothingHoldsSaysNothingWasFound() {
        val search = search("Player")
        shown(search, "A. Player v B. Player")
        testkit.idleUntil { "No results" !in texts(search) }
        assertFalse(texts(search).toString(), "No results" in texts(search))
        search.findViewById<SearchView>(R.id.search_view).setQuery("Rovers", false)
        val shown = shown(search, "No results")
        assertTrue(shown.toString(), "Try another team or competition." in shown && "A. Player v B. Player" !in shown)
    }

    /** Search's casino page (its tickers' use case from the search component), with no recent searches, invites a search. */
    @Test
    fun theCasinoSearchWithoutRecentSearchesInvitesOne() {
        val search = opens { click(main.get(), "Search") }
        testkit.idleUntil { search.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 2 }
        search.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        fun page() = (search as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CasinoSearchFragment2>().firstOrNull { it.view != null }
        fun shown() = page()?.view?.let { viewTexts(it) }.orEmpty()
        testkit.idleUntil { "Try searching for a team, event or game" in shown() }
        assertTrue(shown().toString(), "Try searching for a team, event or game" in shown())
    }
}
