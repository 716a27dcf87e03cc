/*
 * Drives the PIN setup screen under Robolectric. It builds a SessionViewModel factory by hand,
 * registers a PinInjector that hands that factory to both setup fragments, launches
 * PinSetupActivity with an opt-in call to action, and presses the keypad buttons whose labels
 * match each digit. The ViewPager2 inside PinSetupParentFragment shows one step at a time. The
 * test reads the current page's fragment and its isConfirmation argument to tell the entry step
 * from the confirmation step. The checked outcome is that the PIN reaches SecurePreferencesStore
 * only after two equal entries.
 */
package com.evdavio.feature.auth.ui.activities

import account.auth.LogoutAction
import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.callbacks5.SessionViewModel
import app.cta3.AccountCta
import app.di.providers6.RegistrationDependencies
import app.di15.ComponentFactory
import app.di15.ComponentRegistry
import app.storage2.SecurePreferencesStore
import app.storage2.SharedPreferencesStore
import app.tracking.AnalyticsTracker
import auth.injection.PinInjector
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.bettingapp.R
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupParentFragment
import com.evdavio.feature.flags.FeatureFlag
import app.auth.usecases.BackendLogin
import com.evdavio.core.api.API
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.ViewModelFactory

/**
 * Job 44 (PIN setup): AccountNavigatorImpl opens PinSetupActivity with the opt-in call to action; the PIN
 * is typed twice, a mismatch brings the first step back, a match keeps it for the PIN lock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class PinSetupActivityTest {
    /**
     * Each test makes its own BackendLogin, and tearDown shuts its stub server down afterwards.
     */
    private val backend = BackendLogin()
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stub.shutdown()

    @Test
    fun aMismatchStartsOverAndAMatchKeepsThePin() {
        // This store instance is passed into SessionViewModel and later read through store.pin, so
        // the assertions see what the screen saved.
        val store = SecurePreferencesStore(app)
        val accounts = AccountManagerProxy.getInstance()
        // Analytics calls do nothing here; the tracker is only needed to build
        // RegistrationDependencies.
        val noTracking = object : AnalyticsTracker {
            override fun startTracking() = Unit
            override fun stopTracking() = Unit
            override fun identifyUser(userName: String, accountId: String) = Unit
        }
        // The factory can build only SessionViewModel, and both setup fragments receive this same
        // factory.
        val factory = ViewModelFactory(mapOf(SessionViewModel::class.java to Provider<ViewModel> {
            SessionViewModel(accounts, FeatureFlag.getInstance(),
                LogoutAction(API.retrofit.create(AuthApiService::class.java), API.retrofit.create(AccountApiService::class.java), accounts,
                    RegistrationDependencies(accounts, store, SharedPreferencesStore(app), noTracking)),
                SharedPreferencesStore(app), store)
        }))
        // This is registered before the activity is built, because setup() already creates
        // PinSetupParentFragment, which is found by tag right after. injectPinBlock is left empty.
        ComponentRegistry.factories[PinInjector::class.java] = ComponentFactory(PinInjector::class.java) {
            object : PinInjector {
                override fun injectPinBlock(view: PinBlockFragment) = Unit
                override fun injectPinSetup(view: PinSetupFragment) { view.viewModelFactory = factory }
                override fun injectPinSetupParent(view: PinSetupParentFragment) { view.viewModelFactory = factory }
            }
        }
        // setup() takes the activity through create, start and resume, so the fragment transaction
        // has been applied by the next line.
        val activity = Robolectric.buildActivity(PinSetupActivity::class.java, PinSetupActivity.intent(app, AccountCta.CtaOptin()))
            .setup().get()
        val parent = activity.supportFragmentManager.findFragmentByTag("PinSetupParentFragment") as PinSetupParentFragment
        // With Robolectric's paused main looper, posted work such as page changes only runs when
        // the looper is idled.
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        fun step(): Fragment {
            idle()
            // FragmentStateAdapter tags its page fragments "f" followed by the item id, which by
            // default is the position; page 1 is therefore found under "f1".
            val page = (parent.view as androidx.viewpager2.widget.ViewPager2).currentItem
            return parent.childFragmentManager.findFragmentByTag("f$page")!!
        }
        fun type(pin: String) {
            for (digit in pin) {
                // The step is looked up again for each digit, because the last digit of an entry
                // can switch the pager to another page.
                val root = step().requireView()
                // Buttons are matched by their label rather than their id, so typing '7' clicks
                // whichever button shows "7". first throws if no button carries that digit.
                listOf(R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
                    R.id.button10, R.id.button11, R.id.button12).map { root.findViewById<Button>(it) }
                    .first { it.text.toString() == digit.toString() }.performClick()
            }
            idle()
        }

        // After four digits the pager is on the confirmation step.
        type("1357")
        assertTrue(step().requireArguments().getBoolean("isConfirmation"))
        // 1375 differs from 1357, so the pager returns to a non-confirmation step. The header is
        // empty, nothing is stored and the activity stays open.
        type("1375")
        assertFalse(step().requireArguments().getBoolean("isConfirmation"))
        assertEquals("", step().requireView().findViewById<TextView>(R.id.headerText).text.toString())
        assertNull(store.pin)
        assertFalse(activity.isFinishing)

        // A new entry repeated identically is what finally stores "2468".
        type("2468")
        type("2468")
        assertEquals("2468", store.pin)
    }
}
