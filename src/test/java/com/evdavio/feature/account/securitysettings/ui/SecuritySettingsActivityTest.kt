/*
 * Opens the security settings activity twice under Robolectric, with different two-factor and
 * stored biometrics states, and checks its rows, its single switch and the calls to action it
 * posts. setUp makes the shadowed framework biometric manager report that the device can
 * authenticate, starts Koin with the use cases built over a SharedPreferencesStore and the shared
 * AccountManagerProxy, and subscribes to the bus. Compose output is read by walking to the
 * ViewRootForTest and flattening its semantics tree. tearDown clears the two-factor flag the test
 * sets on the shared account manager.
 */
package com.evdavio.feature.account.securitysettings.ui

import android.app.Activity
import android.app.Application
import android.hardware.biometrics.BiometricManager as FrameworkBiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.di3.ServiceViewModelFactory
import app.cta3.AccountCta
import app.parcel2.CallToActionHolder
import app.storage2.SharedPreferencesStore
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import parcel.EventType2
import securitysettings.GetBiometricStatusUseCase
import securitysettings.InitializeSecuritySettingsUseCase
import securitysettings.IsBiometricEnabledUseCase
import securitysettings.SetBiometricEnabledUseCase
import testkit.startTestKoin
import testkit.stopTestKoin

/**
 * Job 51 (security settings): the compose screen opened from its activity, its view model built by
 * the app's ServiceViewModelFactory over the app's use cases; what it shows follows the account's
 * two-factor flag and the stored biometrics choice, and its rows post the app's calls to action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SecuritySettingsActivityTest {
    /**
     * Holds the callToAction of each CallToActionHolder the bus delivers, in order.
     */
    private val posted = mutableListOf<Any>()
    private val subscriber = object {
        @Subscribe
        fun onCta(holder: CallToActionHolder) {
            posted.add(holder.callToAction)
        }
    }
    /**
     * The same store is read by the use cases and written by the test, so a value put before an
     * activity opens is the biometrics choice that screen sees.
     */
    private lateinit var store: SharedPreferencesStore

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        store = SharedPreferencesStore(context)
        // The device can authenticate, so the screen offers the biometrics row.
        val framework = context.getSystemService(FrameworkBiometricManager::class.java)
        // The shadow is taken from the framework service that BiometricManager.from(context)
        // reads, so the use case below sees the device as able to authenticate.
        Shadow.extract<ShadowBiometricManager>(framework).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        }
        startTestKoin(module {
            factory(definition = ServiceViewModelFactory())
            // Declared as single, so each Koin start builds the use case once over the shared
            // account manager, the device's biometric status and the store.
            single { InitializeSecuritySettingsUseCase(AccountManagerProxy.getInstance(), GetBiometricStatusUseCase(BiometricManager.from(context)), IsBiometricEnabledUseCase(store)) }
            single { SetBiometricEnabledUseCase(store) }
            single { Bus.instance }
        })
        Bus.instance.register(subscriber)
    }

    @After
    fun tearDown() {
        Bus.instance.unregister(subscriber)
        stopTestKoin()
        // Puts the shared account manager back to two-factor off, since the test turns it on.
        AccountManagerProxy.getInstance().createTransaction().apply { isSecondFactorEnabled = false }.commit()
    }

    /**
     * Finds the first ViewRootForTest depth-first and returns every semantics node under it, root
     * first; the !! throws when no compose content is shown.
     */
    private fun Activity.nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return find(window.decorView)!!.semanticsOwner.rootSemanticsNode.all()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Matches the title on the clickable node itself, not on its children, then runs the looper so
     * that any posted call to action reaches posted before the caller reads it.
     */
    private fun Activity.clickRow(title: String) {
        nodes().first { title in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the toggle state of every toggleable node in tree order; the test expects exactly one.
     */
    private fun Activity.switches() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    @Test
    fun screenFollowsTwoFactorAndBiometricsAndItsRowsOpenTheirScreens() {
        // Signed-in account without two-factor, biometrics not chosen: the row offers the opt-in.
        store.putBoolean("BIOMETRICS_ENABLED", false)
        val first = Robolectric.buildActivity(SecuritySettingsActivity::class.java).setup().get()
        // Runs the looper so that the screen shows the state its view model loaded.
        shadowOf(Looper.getMainLooper()).idle()
        // With the stored choice false, the only switch is off.
        assertEquals(listOf(ToggleableState.Off), first.switches())
        first.clickRow("Security activity settings title2fa")
        // Without two-factor, the two-factor row posts the opt-in method.
        assertEquals(EventType2.OPTIN, (posted.single() as AccountCta.TwoFactorCta).method)
        // Cleared so that the second screen's calls to action are indexed from zero.
        posted.clear()

        // Two-factor on and biometrics chosen: the screen shows both, and its rows open the
        // two-factor settings and the password change.
        AccountManagerProxy.getInstance().createTransaction().apply { isSecondFactorEnabled = true }.commit()
        // Written before the second activity is built, so this screen reads true.
        store.putBoolean("BIOMETRICS_ENABLED", true)
        val activity = Robolectric.buildActivity(SecuritySettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = activity.nodes().flatMap { it.texts() }
        assertTrue(texts.containsAll(listOf(
            "Security activity settings title2fa",
            "Security activity settings title change password",
            "Security activity settings title biometric",
            "Security activity settings title sessions",
        )))
        // The biometrics switch now shows on.
        assertEquals(listOf(ToggleableState.On), activity.switches())

        activity.clickRow("Security activity settings title2fa")
        activity.clickRow("Security activity settings title change password")
        // The order in posted follows the order of the clicks: the two-factor row, then the
        // password row.
        assertEquals(EventType2.SETTINGS, (posted[0] as AccountCta.TwoFactorCta).method)
        assertTrue(posted[1] is CashierCta.ChangePasswordCta)
        // Posting the calls to action leaves the screen open.
        assertFalse(activity.isFinishing)
    }
}
