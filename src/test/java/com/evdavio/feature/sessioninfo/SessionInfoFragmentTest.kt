/*
 * Opens SessionInfoFragment in a bare FragmentActivity, with its module registered in
 * ComponentRegistry, and checks the session panel against what the BackendStub reports. setUp only
 * starts the backend and registers the module. Each test then stores a token or signs out before
 * calling open(), and tearDown signs out and stops the stub.
 */
package com.evdavio.feature.sessioninfo

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.auth.usecases.BackendLogin
import app.di15.ComponentRegistry
import com.evdavio.bettingapp.R
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.panicbutton.ui.views.idleUntil
import com.evdavio.feature.panicbutton.ui.views.retrofitDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import sessioninfo.SessionInfoModule

/**
 * Job 8 (session info): SessionInfoFragment, injected through the registry, shows the signed-in session's
 * login time and duration from the backend stand-in; without a session it stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class SessionInfoFragmentTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
        ComponentRegistry.setup(SessionInfoModule(retrofitDependencies()))
    }

    @After
    fun tearDown() {
        AccountManagerProxy.getInstance().signOut()
        backend.stub.shutdown()
    }

    /**
     * commitNow adds the fragment synchronously, so requireView has a view to return as soon as
     * this call ends.
     */
    private fun open(): View {
        val fragment = SessionInfoFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun showsTheSessionsLoginAndDuration() {
        AccountManagerProxy.getInstance().createTransaction().apply { token = backend.token("testuser", "Passw0rd!") }.commit()
        val root = open()
        idleUntil { root.visibility == View.VISIBLE }
        val lastLogin = root.findViewById<android.widget.TextView>(R.id.sessionInfoLastLogin).text.toString()
        // The regexes fix the format, not the value: a dd/dd/dddd date with hours and minutes, and
        // a duration under ten seconds, because the token was obtained just before opening.
        assertTrue(lastLogin, Regex("Last login: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d").matches(lastLogin))
        val duration = root.findViewById<android.widget.TextView>(R.id.sessionInfoSessionDuration).text.toString()
        assertTrue(duration, Regex("Session duration: 00:00:0\\d").matches(duration))
    }

    @Test
    fun staysHiddenWithoutASession() {
        AccountManagerProxy.getInstance().signOut()
        val root = open()
        // The condition never holds, so this just pumps the main looper for about 1.5 seconds,
        // giving any late answer a chance to show the view before GONE is checked.
        idleUntil(1_500) { false }
        assertEquals(View.GONE, root.visibility)
    }
}
