package com.evdavio.feature.panicbutton.ui.views

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.auth.usecases.BackendLogin
import app.di15.ComponentRegistry
import com.evdavio.bettingapp.R
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import core.CoreDependencies
import nw.PanicButtonModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import qw.PanicButtonViewDelegate

/** Holds the app's CoreDependencies view with the one member the job-8 modules read. */
internal fun retrofitDependencies(): CoreDependencies =
    java.lang.reflect.Proxy.newProxyInstance(CoreDependencies::class.java.classLoader, arrayOf(CoreDependencies::class.java)) { _, m, _ ->
        if (m.name == "retrofit") API.retrofit else throw UnsupportedOperationException(m.name)
    } as CoreDependencies

/** Runs the main looper until [done] holds (the stand-in answers on other threads). */
internal fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Job 8 (panic button): PanicButtonFragment, injected through the registry, shows the backend's texts to a signed-in
 * session; a tap
 * starts the 24-hour break, which the stand-in applies (the account can no longer log in), and confirms it.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class PanicButtonFragmentTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
        AccountManagerProxy.getInstance().createTransaction().apply { token = backend.token("testuser", "Passw0rd!") }.commit()
        ComponentRegistry.setup(PanicButtonModule(retrofitDependencies()))
    }

    @After
    fun tearDown() {
        AccountManagerProxy.getInstance().signOut()
        backend.stub.shutdown()
    }

    @Test
    fun tapStartsTheBreakAndConfirmsIt() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = PanicButtonFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val panel = fragment.requireView().findViewById<PanicButtonView>(R.id.panicButtonPanel)
        idleUntil { panel.visibility == View.VISIBLE }
        assertEquals("Take a 24-hour break", panel.findViewById<TextView>(R.id.panicButtonLabel).text.toString())
        assertEquals("Tap to stop betting for 24 hours", panel.findViewById<TextView>(R.id.panicButtonHint).text.toString())

        panel.button.performClick()
        val fm = fragment.childFragmentManager
        idleUntil { fm.findFragmentByTag(PanicButtonViewDelegate.CONFIRMATION_TAG) != null }
        val confirmation = fm.findFragmentByTag(PanicButtonViewDelegate.CONFIRMATION_TAG) as BVDialogFragment
        assertEquals("You are excluded for 24 hours.", confirmation.title)
        assertEquals("You will be logged out now.", confirmation.message)

        assertEquals(null, fm.findFragmentByTag(PanicProgressDialog.TAG))
        // The break has begun: the account can no longer log in.
        val refused = runCatching { backend.token("testuser", "Passw0rd!") }
        assertTrue(refused.isFailure)
    }
}
