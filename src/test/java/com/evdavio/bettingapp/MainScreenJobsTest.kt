/*
 * Robolectric tests drive the main screen that StartedApp opens and check which activity each
 * click starts. Each check compares the class name in the intent captured by startedBy with the
 * expected activity. The signed-in tests call signIn before clicking. The last test clicks nothing
 * and checks the home fragment that is visible at start.
 */
package com.evdavio.bettingapp

import android.content.Intent
import android.view.View
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.account.myaccount.ui.MyAccountActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.evtavio.ui.presentation.ui.EvtaVioActivity
import com.evdavio.feature.inbox.ui.views.activities.CustomerInboxActivity
import com.evdavio.feature.search.ui.view.SearchActivity
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs the main screen hands on to other screens, reached from the app's start through the main screen's own clicks. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest : StartedApp() {
    /**
     * Reads main.get() on each use, so it always refers to the activity main holds at that moment.
     */
    private val screen get() = main.get()

    /**
     * The !! throws if the captured intent has no explicit component, so an implicit intent fails
     * the test here.
     */
    private fun Intent.screen() = component!!.className

    @Test
    fun toolbarLoginOpensTheLogin() {
        val next = startedBy { screen.findViewById<View>(R.id.toolbarLogin).performClick() }
        assertEquals(AuthenticationActivity::class.java.name, next.screen())
    }

    @Test
    fun signedInToolbarOpensTheAccountHubAndTheInbox() {
        signIn()
        assertEquals(MyAccountActivity::class.java.name, startedBy { screen.findViewById<View>(R.id.toolbarDeposit).performClick() }.screen())
        val inbox = startedBy { screen.findViewById<View>(R.id.toolbarCustomerInboxMessageCounterArea).performClick() }
        assertEquals(CustomerInboxActivity::class.java.name, inbox.screen())
    }

    @Test
    fun bottomBarOpensMyBetsAndSearch() {
        signIn()
        assertEquals(EvtaVioActivity::class.java.name, startedBy { click(screen, "My Bets") }.screen())
        assertEquals(SearchActivity::class.java.name, startedBy { click(screen, "Search") }.screen())
    }

    /** The site's home product (sports) picks its tab among the top navigation's items and opens the sports home. */
    @Test
    fun startOpensTheHomeProductsTabOnTheSportsHome() {
        // Only visible fragments whose tag starts with "home/" count; other visible fragments are
        // ignored.
        val shown = (screen as MainActivity).supportFragmentManager.fragments
            .filter { it.isVisible && it.tag?.startsWith("home/") == true }
        assertEquals(listOf(ZallaBexFragment::class.java), shown.map { it.javaClass })
        // single() is safe here because the line above already proved the list holds exactly one
        // fragment.
        assertEquals("home/productPage/sports", shown.single().tag)
    }
}
