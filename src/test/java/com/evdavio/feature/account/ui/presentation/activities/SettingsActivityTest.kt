/*
 * Drives SettingsActivity under Robolectric against a BackendLogin server, with its dependencies
 * built by hand in this class. setUp registers ComponentRegistry factories under SettingsComponent
 * and AppComponent that hand back the two objects built here, and tearDown removes them, signs out
 * and shuts the server down. The SettingsComponent builds the presenter from real use cases over
 * API.retrofit. It shares one SharedPreferencesStore with the AppComponent, so the test can read
 * what the account load wrote. Each test except the signed-out one signs in before opening the
 * activity, then polls the main looper with until for results that arrive asynchronously.
 */
package com.evdavio.feature.account.ui.presentation.activities

import account.di.SettingsComponent
import account.domain.interactors.GetSettingsContentUseCase
import account.domain.interactors.UpdateAccountUseCase
import accountrepository.UpdateAccountRepository
import android.app.Application
import android.os.Looper
import android.view.View
import app.auth.usecases.BackendLogin
import app.auth.usecases.GetAccountUseCase
import app.cta2.CtaDispatcher
import app.di10.AppComponent
import app.di15.ComponentFactory
import app.di15.ComponentRegistry
import app.jalvedor.AcceptLineChangesUseCase
import app.jalvedor.AcceptPriceChangesUseCase
import app.storage2.SharedPreferencesStore
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.SettingsContentApiService
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.feature.account.ui.presentation.presenters.SettingsPresenter
import com.evdavio.feature.auth.domain.data.repository.AccountRepository
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.mibetra.domain.OddsType
import cta.CtaTransformer
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import toast.ToastSnackbarNotifier

/**
 * Job 51 (settings): SettingsActivity over its presenter, the account, settings-content and
 * accept-changes use cases against the backend stand-in. The settings component is the one piece
 * made here, built as account.di.SettingsComponentImpl builds it (left out: its module slots wait
 * on the start's factories).
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class SettingsActivityTest {
    /**
     * Rebuilt in setUp so each test talks to a fresh server; tearDown shuts its stub down.
     */
    private lateinit var backend: BackendLogin
    /**
     * Created on first access rather than at construction. The same instance goes to
     * GetAccountUseCase and to localStorage, so the ODDS_TYPE check reads what the account load
     * stored.
     */
    private val store by lazy { SharedPreferencesStore(RuntimeEnvironment.getApplication()) }

    /**
     * Members the settings screen does not need call error(), which throws IllegalStateException,
     * so an unexpected call fails the test loudly instead of returning a placeholder.
     */
    private val appComponent = object : AppComponent {
        override fun scope() = error("not used by the settings screen")
        override fun getBus() = error("not used by the settings screen")
        override fun getRetrofit() = API.retrofit
        override fun getContext() = RuntimeEnvironment.getApplication()
        override fun getAppState() = error("not used by the settings screen")
        override fun mibeTra() = MibeTra
        override fun featureFlags() = FeatureFlag.getInstance()
        override fun getAccountManagerProxy() = AccountManagerProxy.getInstance()
        override fun localStorage() = store
        override fun getWebSocketService() = error("not used by the settings screen")
        // Each call builds a new CtaDispatcher whose transformer returns every CallToAction
        // unchanged.
        override fun getDataStore() = CtaDispatcher(object : CtaTransformer { override fun transform(cta: app.parcel2.CallToAction) = cta })
        override fun getNavigator() = error("not used by the settings screen")
        override fun getAuthApiService() = error("not used by the settings screen")
        override fun getAccountApiService() = API.retrofit.create(AccountApiService::class.java)
    }

    private val component = object : SettingsComponent {
        override fun provide(): AppComponent = appComponent

        // Fills the activity's presenter, navigationHelper and mibeTra fields. The two
        // accept-changes use cases share one JalvedorApiServices instance, and every service is
        // created from the shared API.retrofit.
        override fun injectSettings(settingsActivity: SettingsActivity) {
            val accountApi = appComponent.getAccountApiService()
            val jalvedorApi = API.retrofit.create(JalvedorApiServices::class.java)
            settingsActivity.presenter = SettingsPresenter(
                appComponent.getAccountManagerProxy(),
                GetAccountUseCase(AccountRepository(accountApi), MibeTra, store),
                UpdateAccountUseCase(UpdateAccountRepository(accountApi)),
                GetSettingsContentUseCase(API.retrofit.create(SettingsContentApiService::class.java)),
                appComponent.getDataStore(),
                appComponent.featureFlags(),
                AcceptPriceChangesUseCase(jalvedorApi),
                AcceptLineChangesUseCase(jalvedorApi),
            )
            // The notifier reaches the activity only through a WeakReference, so it does not keep
            // a finished activity reachable.
            settingsActivity.navigationHelper = ToastSnackbarNotifier(WeakReference(settingsActivity))
            settingsActivity.mibeTra = MibeTra
        }
    }

    @Before
    fun setUp() {
        backend = BackendLogin()
        // The factories map is global, so tearDown must remove both entries or later tests would
        // get this class's components.
        ComponentRegistry.factories[SettingsComponent::class.java] = ComponentFactory(SettingsComponent::class.java) { component }
        ComponentRegistry.factories[AppComponent::class.java] = ComponentFactory(AppComponent::class.java) { appComponent }
    }

    @After
    fun tearDown() {
        ComponentRegistry.factories.remove(SettingsComponent::class.java)
        ComponentRegistry.factories.remove(AppComponent::class.java)
        // AccountManagerProxy is a single shared instance; signing out keeps one test's session
        // from leaking into the next, which signedOutTheScreenCloses depends on.
        AccountManagerProxy.getInstance().signOut()
        backend.stub.shutdown()
    }

    /**
     * Each round idles the main looper, then tests the condition, then sleeps 20 ms. Because it
     * idles before the first check, pending main-thread work runs even when the condition already
     * holds. After 10 s, check throws IllegalStateException("timed out").
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Gets a token for these credentials from the backend and commits it, so the account manager
     * is signed in before the activity opens.
     */
    private fun signIn() {
        val token = backend.token("testuser", "Passw0rd!")
        AccountManagerProxy.getInstance().createTransaction().apply { this.token = token; commit() }
    }

    /**
     * setup() runs the activity through create, start, post-create, resume and visible before
     * returning it.
     */
    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun signedInTheSettingsLoadTheAccountOddsFormatAndTheSettingsTexts() {
        signIn()
        val activity = open()
        // The test treats contentContainer turning GONE as the point at which the screen's loading
        // has finished.
        until { activity.contentContainer.visibility == View.GONE }

        // The stand-in's account sets the odds format, which the spinner shows.
        assertEquals(1, store.getInt("ODDS_TYPE", -1))
        // fromId(1).index turns the stored id into its spinner position, so positions are compared
        // with positions, not ids.
        assertEquals(OddsType.fromId(1).index, activity.spinner.selectedItemPosition)
        // The stand-in's settings texts reach the presenter (the screen shows them when they land
        // while it is attached: Robolectric may deliver them between onCreate and onStart).
        until { activity.presenter.settingsContent != null }
        // The !! calls fail with a NullPointerException if the content has no translations;
        // associate keeps the last text when a keycode repeats.
        val texts = activity.presenter.settingsContent!!.translations!!.associate { it.keycode to it.text }
        assertEquals("Marketing preferences", texts["javascript.registration_path.marketing.title"])
        assertEquals("Close your account", texts["gdpr.account_closure.title"])
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun pricesChangesAskBeforeTurningOnAndTurnOffAtOnce() {
        signIn()
        val activity = open()
        until { activity.contentContainer.visibility == View.GONE }

        // A click toggles the switch before the presenter reads it.
        assertTrue(!activity.optionSwitch.isChecked)
        activity.optionSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if there is no dialog or more than one; the request key identifies which
        // dialog opened.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<BVDialogFragment>().single()
        assertEquals("REQUEST_KEY_APC_DIALOG", dialog.getData<BVDialogFragment.DialogData>()?.requestKey)

        dialog.dismiss()
        // This second click is the turn-off case named in the test: no dialog should stay added
        // and sessionLimit must read 0.
        activity.optionSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.presenter.sessionLimit)
        // A dismissed dialog may still be listed among the fragments, so only fragments still
        // added count.
        assertTrue(activity.supportFragmentManager.fragments.none { it is BVDialogFragment && it.isAdded })
    }

    @Test
    fun signedOutTheScreenCloses() {
        // No signIn here, and earlier tests sign out in tearDown, so the activity finishes during
        // setup.
        val activity = open()
        assertTrue(activity.isFinishing)
    }
}
