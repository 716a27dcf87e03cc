/*
 * Drives LocationTrackingLifecycleOwner, built on the real LocationTrackingImpl and a geolocation
 * repository over the backend stub, and checks the screens it starts. The stub's licence answer is
 * set for each step through a stub-only endpoint. The session token is committed straight on the
 * shared AccountManagerProxy, and each owner.start() is followed by polling Robolectric for the
 * next started activity. A LogoutCleaner wired with a recording analytics tracker shows whether
 * the denied answer signed the customer out.
 */
package app.location.tracking

import android.app.Application
import android.content.Intent
import android.location.LocationManager
import app.account2.LogoutCleaner
import app.auth.usecases.BackendLogin
import app.context.AppContextHolder
import app.di.factories3.GeolocationRepositoryImpl
import app.di.factories3.LocationProvider
import app.storage2.SecurePreferencesStore
import app.storage2.SharedPreferencesStore
import app.tracking.AnalyticsTracker
import com.evdavio.apiclient.data.services.account.LocationApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.feature.location.ui.presentation.activity.LocationActivity
import com.evdavio.feature.location.ui.tracking.LocationTrackingImpl
import kotlinx.coroutines.Dispatchers
import location.usecase.RetrieveDeviceLocationUseCase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import usecase.CheckGeolocationUseCase
import usecase.IsNeededLocationTrackingUseCase

/**
 * Geolocation check (job 55) from the login on: the tracking owner checks only for a logged-in customer, and
 * what the stand-in's licence answers opens the location screen with its message (permission asked for), or signs
 * the customer out and opens it in denied mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class LocationTrackingLifecycleOwnerTest {
    private val backend = BackendLogin()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val account = AccountManagerProxy.getInstance()
    private var trackingStopped = false

    /**
     * One repository serves both the tracking-needed and the geolocation-check use cases.
     */
    private val owner = GeolocationRepositoryImpl(API.retrofit.create(LocationApiService::class.java)).let {
        LocationTrackingLifecycleOwner(
            Dispatchers.IO,
            LocationTrackingImpl(
                IsNeededLocationTrackingUseCase(it), CheckGeolocationUseCase(it),
                RetrieveDeviceLocationUseCase(object : LocationProvider {
                    // The device location is always null here.
                    override suspend fun getLocation(): android.location.Location? = null
                }),
                AppContextHolder(app)
            ),
            AppContextHolder(app),
            LogoutCleaner(account, SecurePreferencesStore(app), SharedPreferencesStore(app), object : AnalyticsTracker {
                override fun startTracking() {}
                // Set when LogoutCleaner stops analytics, which the denied case asserts.
                override fun stopTracking() { trackingStopped = true }
                override fun identifyUser(userName: String, accountId: String) {}
            })
        )
    }

    /**
     * Posts the JSON to the stub's licence endpoint so that later checks get that answer; close()
     * releases the response.
     */
    private fun licence(json: String) = OkHttpClient().newCall(Request.Builder().url(backend.stub.baseUrl() + "_stub/geolocation/licence")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /**
     * Logging in here is only a committed session token; no backend sign-in is made.
     */
    private fun logIn() = account.createTransaction().apply { token = "session-token" }.commit()

    /** The next screen the app starts, waiting up to 10 s for the background check. */
    private fun nextScreen(): Intent? {
        // 100 tries 100 ms apart make the 10 s; nextStartedActivity removes the intent it returns,
        // so each screen is seen once.
        repeat(100) {
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** The account manager is the app's one instance: a test before may have left it logged in. */
    @Before
    fun loggedOut() = account.signOut()

    @After
    fun stop() {
        owner.stop()
        account.signOut()
        backend.stub.shutdown()
    }

    @Test
    fun loggingInStartsTheCheckWhoseAnswerOpensTheLocationScreen() {
        licence("""{"checkRequired":true,"timer":600000}""")
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        owner.start()
        // Gives a background check half a second to open a screen before the assertion that none
        // opened.
        Thread.sleep(500)
        assertNull("nothing is checked while logged out", shadowOf(app).nextStartedActivity)

        // A logged-out start ends the tracking; it runs again on the next start (the screen's onStart).
        logIn()
        owner.start()
        // With no denied text in the licence, the location screen opens in permission mode.
        val permission = nextScreen()!!
        assertEquals(LocationActivity::class.java.name, permission.component!!.className)
        assertEquals("args_permission", permission.getStringExtra("ARGS_FRAGMENT"))
        assertEquals("Please allow access to your location.", permission.getStringExtra("ARG_MESSAGE"))
        // Here the session is kept: the token is still set.
        assertEquals("session-token", account.getCurrentState().settings.token)

        licence("""{"checkRequired":true,"timer":600000,"denied":"You may not play from here."}""")
        // Same start, but the licence now carries a denied message, which becomes the screen's
        // message.
        owner.start()
        val denied = nextScreen()!!
        assertEquals("args_denied", denied.getStringExtra("ARGS_FRAGMENT"))
        assertEquals("You may not play from here.", denied.getStringExtra("ARG_MESSAGE"))
        assertFalse(account.getCurrentState().settings.isLoggedIn())
        // The tracker is reachable only through LogoutCleaner, so this shows the sign-out went
        // through it.
        assertEquals(true, trackingStopped)
    }
}
