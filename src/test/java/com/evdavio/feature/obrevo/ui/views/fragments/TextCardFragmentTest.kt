/*
 * Shows the portal's text-card fragments inside a bare FragmentActivity and checks what they show
 * from the test backend. setUp registers a factory for GamblingSupportInjector2 in
 * ComponentRegistry. Its injector gives each TextCardFragment a view model factory, which builds
 * CardViewModel over PortalCardUseCase and PortalCardRepositoryImpl, and a toast notifier.
 * tearDown clears the factories and shuts down the stub. One test reads the keep-track-of-time
 * card's texts; the other opens a card the backend does not list and expects a toast and the
 * activity finishing.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import testkit.idleUntil
import android.app.Application
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth.usecases.BackendLogin
import app.binding4.TextCardFragment
import app.callbacks7.CardViewModel
import app.di15.ComponentFactory
import app.di15.ComponentRegistry
import app.limits3.PortalCardUseCase
import app.obrevo.di.GamblingSupportInjector2
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.api.API
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.domain.data.repository.PortalCardRepositoryImpl
import com.evdavio.feature.obrevo.ui.R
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
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.shadows.ShadowToast
import toast.ToastSnackbarNotifier

/**
 * Job 60 (keep track of time) and the other text cards of the safer gambling portal: the card screen the portal
 * opens shows its card's title and long description from the backend stand-in; a card the portal does not list
 * tells the user and closes the screen. The registry's injector is the test's (the obrevo component waits on the
 * start), built from the app's own card view model, use case and repository.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class TextCardFragmentTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
        val app = RuntimeEnvironment.getApplication()
        // One Retrofit service is made per test and shared by every card view model the factory
        // creates.
        val api = API.retrofit.create(SaferGamblingPortalApiService.ObreVo::class.java)
        // Keyed by the injector interface. tearDown clears the map, so this entry never reaches
        // another test.
        ComponentRegistry.factories[GamblingSupportInjector2::class.java] = ComponentFactory(GamblingSupportInjector2::class.java) {
            object : GamblingSupportInjector2 {
                override fun injectViewHolder(fragment: TextCardFragment) {
                    fragment.viewModelFactory = object : CardViewModel.CardViewModelFactory {
                        // A new CardViewModel per card, each over its own use case and repository
                        // but the shared service.
                        override fun create(card: SaferGamblingCard) =
                            CardViewModel(PortalCardUseCase(PortalCardRepositoryImpl(api)), card)
                    }
                    fragment.customNotifications = ToastSnackbarNotifier(WeakReference(app))
                }
            }
        }
    }

    @After
    fun tearDown() {
        ComponentRegistry.factories.clear()
        backend.stub.shutdown()
    }

    /**
     * Adds the fragment to the content container with commitNow, so its view exists when this
     * returns and requireView can be used at once.
     */
    private fun open(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun keepTrackOfTimeShowsItsCardFromThePortal() {
        val fragment = KeepTrackOfTimeFragment.newInstance()
        open(fragment)
        val subtitle = fragment.requireView().findViewById<TextView>(R.id.subtitle_text)
        // The subtitle fills in only after the card loads, so the test waits for non-empty text.
        idleUntil { subtitle.text.isNotEmpty() }
        assertEquals("Keep track of your time", subtitle.text.toString())
        // trim drops any whitespace around the long description before comparing.
        assertEquals(
            "Your session clock shows how long you have been logged in.",
            fragment.requireView().findViewById<TextView>(R.id.title_text).text.toString().trim(),
        )
    }

    @Test
    fun aCardThePortalDoesNotListIsReportedAndClosed() {
        val activity = open(UnderAgeFragment.newInstance())
        // Finishing the activity marks that the unlisted card was handled; the toast text is read
        // only after that.
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
