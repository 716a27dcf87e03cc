/*
 * Tests PinBlockActivity under Robolectric with a signed-in session and the stored PIN "2580".
 * setUp gets a token from a BackendLogin server and commits it to the account manager, stores the
 * PIN, and registers a PinInjector. That injector gives PinBlockFragment a ViewModelFactory that
 * builds AccountStateViewModel over the same SecurePreferencesStore. enter taps keypad buttons by
 * their label and then idles the main looper. The tests read the header and tries-left texts,
 * whether the activity is finishing, and the store's pin and retryCount.
 */
package com.evdavio.feature.auth.ui.activities

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.auth.usecases.BackendLogin
import app.callbacks5.AccountStateViewModel
import app.di15.ComponentFactory
import app.di15.ComponentRegistry
import app.storage2.SecurePreferencesStore
import auth.injection.PinInjector
import com.evdavio.bettingapp.R
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupParentFragment
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import viewmodel.ViewModelFactory

/**
 * Job 44 (PIN lock): the app opens PinBlockActivity on resume (AccountNavigatorImpl.onResume) over a
 * session kept from a login at the backend stand-in; the PIN set earlier unlocks it, wrong ones use up
 * the tries. PinInjector is registered here the way RendererBindings hands it out (AppComponent is not
 * in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class PinBlockActivityTest {
    private lateinit var backend: BackendLogin
    /**
     * A getter, so the application is fetched again on each use rather than captured once.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var store: SecurePreferencesStore

    @Before
    fun setUp() {
        backend = BackendLogin()
        store = SecurePreferencesStore(app)
        val token = backend.token("testuser", "Passw0rd!")
        AccountManagerProxy.getInstance().createTransaction().apply { this.token = token }.commit()
        // The PIN must be stored before the screen opens, so the lock has something to check.
        store.pin = "2580"
        ComponentRegistry.factories[PinInjector::class.java] = ComponentFactory(PinInjector::class.java) {
            object : PinInjector {
                override fun injectPinBlock(view: PinBlockFragment) {
                    // The factory is keyed by ViewModel class; its Provider builds a new
                    // AccountStateViewModel each time it is asked, always over this test's store.
                    view.viewModelFactory = ViewModelFactory(mapOf(AccountStateViewModel::class.java to
                        Provider<ViewModel> { AccountStateViewModel(app, AccountManagerProxy.getInstance(), store) }))
                }
                /**
                 * The setup fragments get nothing injected; only the block fragment is opened
                 * here.
                 */
                override fun injectPinSetup(view: PinSetupFragment) = Unit
                override fun injectPinSetupParent(view: PinSetupParentFragment) = Unit
            }
        }
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    private fun open(): ActivityController<PinBlockActivity> =
        Robolectric.buildActivity(PinBlockActivity::class.java, PinBlockActivity.intent(app)).setup()

    private fun ActivityController<PinBlockActivity>.enter(pin: String) {
        // Searching from the root view finds keypad buttons anywhere in the window, not only
        // inside bottomLayout.
        val root = get().findViewById<View>(R.id.bottomLayout).rootView
        for (digit in pin) {
            // Buttons are matched by their label, not by id, so the test does not depend on which
            // id shows which digit. first throws NoSuchElementException if no button shows the
            // digit.
            listOf(R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
                R.id.button10, R.id.button11, R.id.button12).map { root.findViewById<Button>(it) }
                .first { it.text.toString() == digit.toString() }.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ActivityController<PinBlockActivity>.text(id: Int) = get().findViewById<TextView>(id).text.toString()

    @Test
    fun theStoredPinUnlocksAfterAWrongOne() {
        val screen = open()
        assertEquals(app.getString(R.string.my_payments_tip), screen.text(R.id.headerText))
        // A fresh screen starts with three tries.
        assertEquals("3", screen.text(R.id.triesLeft))

        screen.enter("1234")
        // One wrong PIN takes the count from 3 to 2 and the header reports it.
        assertEquals("Wrong PIN. Tries left: 2", screen.text(R.id.headerText))
        assertEquals("2", screen.text(R.id.triesLeft))
        assertFalse(screen.get().isFinishing)

        screen.enter("2580")
        assertTrue(screen.get().isFinishing)
        // The right PIN puts retryCount back to 3, and the session is kept.
        assertEquals(3, store.retryCount)
        assertTrue(AccountManagerProxy.getInstance().getCurrentState().settings.hasToken)
    }

    @Test
    fun theLastWrongTryEndsTheSessionAndDropsThePin() {
        // Starting at 2 means two wrong entries use up every try: 2, then 1, then none.
        store.retryCount = 2
        val screen = open()
        assertEquals("2", screen.text(R.id.triesLeft))
        screen.enter("0000")
        assertEquals("1", screen.text(R.id.triesLeft))
        screen.enter("9999")

        assertTrue(screen.get().isFinishing)
        // Running out of tries clears the stored PIN and the account token together.
        assertNull(store.pin)
        assertFalse(AccountManagerProxy.getInstance().getCurrentState().settings.hasToken)
        // A fresh lock screen has nothing left to guard and goes away at once.
        assertTrue(open().get().isFinishing)
    }
}
