package com.evdavio.bettingapp

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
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

    /** The toolbar's sign-up opens the registration (the 2024 sign-up is off at the stand-in) at the stand-in's first step. */
    @Test
    fun toolbarSignUpOpensTheRegistration() {
        // Logged out, the sign-up (an account section) opens the authentication screen, whose sign-up tab holds the form.
        val registration = opens { main.get().findViewById<View>(R.id.toolbarSignupButton).performClick() }
        assertEquals(AuthenticationActivity::class.java, registration.javaClass)
        fun tab(view: View): RadioButton? = if (view is RadioButton && view.text == "Sign up action") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tab(g.getChildAt(it)) } }
        tab(registration.window.decorView)!!.performClick()
        val texts = shown(registration, "About you")
        assertTrue(texts.toString(), texts.contains("About you"))
    }

}
