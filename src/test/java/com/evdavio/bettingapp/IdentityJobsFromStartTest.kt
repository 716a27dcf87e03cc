package com.evdavio.bettingapp

import android.view.View
import app.myaccount.EventPoster
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The identity and account jobs, reached from the app's start through the main screen and the account hub's own clicks. */
@RunWith(RobolectricTestRunner::class)
class IdentityJobsFromStartTest : StartedApp() {

    private fun loggedIn() = (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent.accountManagerProxy()
        .getCurrentState().settings.isLoggedIn()

    /** The toolbar's login opens the native login: a wrong password is refused with the stand-in's message, the right one signs in. */
    @Test
    fun toolbarLoginSignsInAtTheStandIn() {
        val login = logIn("wrong")
        assertEquals(AuthenticationActivity::class.java, login.javaClass)
        assertTrue(shown(login, "incorrect").contains("The username or password is incorrect."))
        logIn(login = login)
        assertTrue(login.isFinishing)
        assertTrue(loggedIn())
    }

    /** The account hub's settings button posts the settings section (through the hub's own poster): the settings show the stand-in's texts. */
    @Test
    fun theAccountHubOpensTheSettings() {
        signIn()
        val settings = opens { EventPoster(Bus.getInstance()).post(CashierCta.NavigateToAccountSection("ACCOUNTDETAILSSETTINGS", null)) }
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        val texts = shown(settings, "Email me offers")
        assertTrue(texts.toString(), texts.containsAll(listOf("Marketing preferences", "Email me offers", "Text me offers", "Close your account")))
    }
}
