/*
 * Drives SplashActivity under Robolectric from launch to one of its outcomes: the main screen,
 * maintenance, the update offer or the permission request. setUp registers a SplashView in
 * ComponentRegistry. When the activity calls navigateFromSplash, that view injects an
 * AppDownloader, the recording navigation and a freshly built SplashPresenter. Every service the
 * presenter uses is created from the shared API.retrofit, and tests steer the run by configuring
 * backend.stub before launch. Network answers arrive on other threads, so runUntil keeps idling
 * the main looper until a condition holds. Outcomes are then read from the shared AppState flags
 * and from the opened list.
 */
package com.evdavio.feature.splash.ui.view.activities

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import account.registration.api.FetchPersonalStakesUseCase
import account.registration.api.LicenceRepositoryHolder
import app.auth.usecases.BackendLogin
import app.auth.usecases.DoAutoLoginUseCase
import app.auth.usecases.GetAccountUseCase
import app.callbacks9.MediaCallbacks
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di15.ComponentRegistry
import app.di18.SplashView
import app.presentation2.MibeTraUseCase
import app.splash.presenter.SplashPresenter
import app.storage.StorageHolder
import app.storage2.SecurePreferencesStore
import app.storage2.SharedPreferencesStore
import androidx.core.content.ContextCompat
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.common.HandshakeService
import com.evdavio.apiclient.data.services.common.SiteOptionsApiService
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.enhancedoutcomes.EnhancedOffersService
import com.evdavio.enhancedoutcomes.PushGatewayEnhancedOutcomes
import com.evdavio.feature.auth.domain.data.repository.AccountRepository
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import com.evdavio.feature.auth.domain.data.repository.PersonalStakesRepository
import com.evdavio.feature.auth.domain.service.LicenceService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import com.evdavio.feature.splash.domain.repository.DoHandshakeRepository
import com.evdavio.feature.splash.domain.service.AmbassadorService
import com.evdavio.feature.splash.domain.usecases.GetDnsUseCase
import com.evdavio.feature.splash.domain.usecases.location.GetAddressesByLocationUseCase
import com.evdavio.feature.splash.domain.usecases.location.GetLocationConfigAssetUseCase
import com.evdavio.feature.splash.domain.usecases.location.GetUserLocationResolutionUseCase
import com.evdavio.feature.splash.domain.usecases.location.IsUserLocationAllowedUseCase
import com.evdavio.feature.splash.domain.usecases.location.LocationHelper
import com.evdavio.features.ComparableVersion
import com.evdavio.features.data.api.FeaturesApiService
import com.fasterxml.jackson.databind.ObjectMapper
import com.scottyab.rootbeer.RootBeer
import enhanced.outcomes.EnhancedOffersUsecase
import enhanced.outcomes.EnhancedOutcomeManager
import features.FeatureFlipperFactory
import features.flags.FeatureFlagSource
import features.flags.FeatureFlagTarget
import features.flags.GetFeaturesUseCase
import featuresdata.FeaturesRepositoryImpl
import kotlinx.coroutines.Dispatchers
import location.provider.LocationProvider
import location.provider.SdkVersionProvider
import location.verification.AppComponents
import location.verification.UserLocationVerifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import providers3.AppDownloader
import security.RootStatus
import splash.handshake.DnsRepository
import splash.usecases.DoHandshakeUseCase
import splash.usecases.FetchSiteOptionsUseCase
import splash.usecases.GetAmbassadorUseCase
import sitesettings.SiteOptionsRepository

/**
 * The start (job 1): SplashActivity runs SplashPresenter's flow (location, handshake, site settings and options,
 * licence) against the backend stand-in and hands on to the app navigation, or stops at maintenance or the update
 * offer. The splash component (app.di18.AppComponent) is still left out of the build, so the test registers a
 * SplashView that injects what it would, built from the app's own classes; the app navigation records the screen
 * it is asked to open (AndroidNavigation waits on the Application chain).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashActivityTest {

    /**
     * Created anew in setUp, so each test configures its own stub (maintenance, release) and
     * tearDown shuts that one down.
     */
    private lateinit var backend: BackendLogin
    /**
     * Navigation calls in arrival order. Tests compare the whole list, so a repeated or extra
     * navigation call shows up as an extra entry and fails the equality check.
     */
    private val opened = mutableListOf<String>()
    /**
     * The same instance is passed to every presenter built here, so tests read
     * userLocationAllowed, handShakeDone and splashState after the run. Its versionCode 120 lies
     * between the two numbers the update test passes to setRelease(130, 100), and that test treats
     * the resulting offer as dismissible.
     */
    private val appState = AppState(applicationId = "com.evdavio.app", versionCode = 120)

    /**
     * Each callback appends a tag, and onMediaClosed includes its Uri. A call with a null Uri
     * therefore records "main null", which is what the main-screen tests expect.
     */
    private val navigation = object : MediaCallbacks {
        override fun onMediaOpened(url: Uri?) { opened += "splash" }
        override fun onMediaClosed(url: Uri?) { opened += "main $url" }
        override fun onStopped() { opened += "home" }
        override fun onMessage(text: String) { opened += "web $text" }
    }

    /** The device's location: a fix in London, given only with the location permission. */
    private val device = object : LocationProvider {
        // One fixed position, so any location verification always sees the same coordinates.
        private val london = Location("gps").apply { latitude = 51.5; longitude = -0.12 }
        // Both lookups go through lastLocation, so the permission check below guards either path
        // the use case takes.
        override suspend fun findLocation() = lastLocation()
        override suspend fun lastLocation(): Location {
            // The permission is read from the Robolectric application on every call, not captured
            // once. A test can deny or grant it through shadowOf, and the next resolution sees the
            // change without rebuilding this provider.
            if (ContextCompat.checkSelfPermission(RuntimeEnvironment.getApplication(), ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
                // The use case turns this exception into PERMISSIONS_MISSING, which makes the
                // splash request the permission.
                throw SecurityException("no location permission")
            }
            return london
        }
    }

    /** The device is not rooted (RootBeer would otherwise look at the host machine, whose `which su` answers). */
    private fun unrootedDevice(context: android.content.Context) = object : RootBeer(context) {
        override fun isRooted() = false
    }

    /**
     * Builds a new SplashPresenter on each call from the app's real use cases. The Retrofit
     * services come from the shared API.retrofit, the stores from the application context, and the
     * account and flag objects from their singletons. Only the location provider, the root check
     * and the appState instance come from this test.
     */
    private fun presenter(): SplashPresenter {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = API.retrofit
        val storage = SharedPreferencesStore(context)
        val accounts = AccountManagerProxy.getInstance()
        val flags = FeatureFlag.getInstance()
        val accountService = retrofit.create(AccountApiService::class.java)
        val siteOptions = retrofit.create(SiteOptionsApiService::class.java)
        val handshake = retrofit.create(HandshakeService::class.java)
        // Dispatchers.Unconfined runs the config-asset read and the geocoder lookup on the calling
        // coroutine's thread, so location verification needs no extra dispatcher to be driven.
        val verifier = UserLocationVerifier(
            GetLocationConfigAssetUseCase(Dispatchers.Unconfined, AppComponents(context, ObjectMapper())),
            GetAddressesByLocationUseCase(Geocoder(context), Dispatchers.Unconfined, SdkVersionProvider),
        )
        return SplashPresenter(
            accountManager = accounts,
            doAutoLoginUseCase = DoAutoLoginUseCase(
                app.factory.PushDataStorage(storage), storage, MibeTra,
                EnhancedOutcomeManager(EnhancedOffersUsecase(retrofit.create(EnhancedOffersService::class.java)),
                    PushGatewayEnhancedOutcomes(API.pushGatewayService), accounts),
                accounts, GetAccountUseCase(AccountRepository(accountService), MibeTra, storage),
                FetchPersonalStakesUseCase(PersonalStakesRepository(accountService), accounts),
            ),
            doHandshakeUseCase = DoHandshakeUseCase(DoHandshakeRepository(handshake)),
            getDnsUseCase = GetDnsUseCase(DnsRepository(handshake), storage),
            getUserLocationResolution = GetUserLocationResolutionUseCase(IsUserLocationAllowedUseCase(LocationHelper(), device, verifier)),
            fetchSiteOptionsUseCase = FetchSiteOptionsUseCase(siteOptions, storage),
            getSiteSettingsUseCase = MibeTraUseCase(SiteOptionsRepository(siteOptions), MibeTra),
            appState = appState,
            localStorage = storage,
            secureLocalStorage = SecurePreferencesStore(context),
            rateTheAppController = RateTheAppController(storage, { false }, StorageHolder(storage)),
            rootDetection = RootStatus(unrootedDevice(context)),
            getAmbassadorUseCase = GetAmbassadorUseCase(retrofit.create(AmbassadorService::class.java)),
            getLicenceUseCase = LicenceRepositoryHolder(LicenceRepository(retrofit.create(LicenceService::class.java))),
            getFeaturesUseCase = GetFeaturesUseCase(FeaturesRepositoryImpl(retrofit.create(FeaturesApiService::class.java)),
                FeatureFlipperFactory(ComparableVersion("6.44.1"), FeatureFlagSource(flags), FeatureFlagTarget(flags), flags)),
            featureFlag = flags,
        )
    }

    @Before
    fun setUp() {
        // A fresh backend per test keeps stub settings from one test out of the next.
        backend = BackendLogin()
        // A visitor's start: no session left over from another test.
        AccountManagerProxy.getInstance().signOut()
        // Both permissions start granted so the plain start runs straight through. The permission
        // test revokes location afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS, ACCESS_COARSE_LOCATION)
        // Plays the part of the splash component. Only navigateFromSplash is expected to be
        // called. provide() fails on purpose, so any unexpected parent-component lookup breaks the
        // test loudly.
        val splashView = object : SplashView {
            override fun provide() = error("the splash reads no parent component here")
            // The presenter is built here, at injection time, so every launched activity gets its
            // own presenter while sharing appState and opened.
            override fun navigateFromSplash(splashActivity: SplashActivity) {
                splashActivity.appUpdateManager = AppDownloader()
                splashActivity.presenter = presenter()
                splashActivity.appNavigator = navigation
            }
        }
        // The only factory answers lookups for SplashView with the object above. It must be
        // registered before launch, because the activity asks for it during setup.
        ComponentRegistry.setup(object : ComponentModule<Unit>(Unit) {
            override fun getComponents() = listOf(ComponentFactory(SplashView::class.java) { splashView })
        })
    }

    /**
     * runCatching swallows a failing shutdown, and .let { } turns the result into Unit, so the
     * method returns nothing as JUnit requires.
     */
    @After
    fun tearDown() = runCatching { backend.stub.shutdown() }.let { }

    /** Runs the main thread until [done] holds (the network answers arrive on other threads). */
    private fun runUntil(done: () -> Boolean) {
        // After ten seconds the loop gives up without failing. A condition that never held then
        // shows up as the test's following assertions failing.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idle runs the main-thread tasks posted so far, such as callbacks from network
            // threads. The short sleep gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * setup() takes the activity through create, start and resume, which starts the splash flow.
     */
    private fun launch(): ActivityController<SplashActivity> = Robolectric.buildActivity(SplashActivity::class.java).setup()

    @Test
    fun theStartRunsThroughTheHandshakeAndOpensTheMainScreen() {
        val splash = launch()
        // isFinishing turns true once the splash has handed over to navigation, so it marks the
        // end of the start.
        runUntil { splash.get().isFinishing }

        assertTrue(appState.userLocationAllowed)
        assertTrue(appState.handShakeDone)
        // Exactly one navigation call, to the main screen with no Uri.
        assertEquals(listOf("main null"), opened)
    }

    @Test
    fun maintenanceStopsTheStartWithTryAgain() {
        // Set before launch, so the handshake of this run already sees maintenance.
        backend.stub.setMaintenance("Back soon")
        val splash = launch()
        // The wait needs the location step to have passed and loading to have stopped. This
        // ensures the run reached and ended the backend step rather than stopping earlier.
        runUntil { !appState.splashState.loading && appState.userLocationAllowed }

        assertFalse(splash.get().isFinishing)
        assertFalse(appState.handShakeDone)
        assertTrue(opened.isEmpty())
        // The footer switches to the try-again text, and the activity stays open.
        assertEquals(splash.get().getString(com.evdavio.feature.splash.R.string.splash_try_again),
            splash.get().findViewById<TextView>(com.evdavio.feature.splash.R.id.footer_text).text.toString())
    }

    @Test
    fun anOlderAppIsOfferedTheUpdateBeforeGoingOn() {
        backend.stub.setRelease(130, 100)
        val splash = launch()
        // The start pauses while the update fragment is shown. Waiting for it means the release
        // check has been answered.
        runUntil { splash.get().appUpdateFragment != null }

        // The download name carries the newer version from setRelease: 130 gives "app-130.apk".
        assertEquals("app-130.apk", splash.get().appUpdateManager.fileName)
        assertFalse(appState.handShakeDone)
        // Dismissing the optional update goes on with the start.
        splash.get().onUpdateDismissed()
        runUntil { splash.get().isFinishing }
        assertEquals(listOf("main null"), opened)
    }

    @Test
    fun withoutTheLocationPermissionTheSplashAsksForItAndGoesOnOnceGiven() {
        // Revoked before launch, so the device provider throws on the first resolution.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ACCESS_COARSE_LOCATION)
        val splash = launch()
        // Robolectric records the activity's permission request. Its appearance means the flow
        // stopped to ask.
        runUntil { shadowOf(splash.get()).lastRequestedPermission != null }

        val request = shadowOf(splash.get()).lastRequestedPermission
        // Only coarse location is asked for, not notifications, which setUp already granted.
        assertEquals(listOf(ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        assertTrue(opened.isEmpty())

        // The user allows it: the location is resolved again and the start goes on to the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION)
        // The grant comes first so that, when this result makes the presenter resolve the location
        // again, the provider returns London instead of throwing.
        splash.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        runUntil { splash.get().isFinishing }
        // After the grant, resolution succeeds and the start ends on the main screen with exactly
        // one call.
        assertTrue(appState.userLocationAllowed)
        assertEquals(listOf("main null"), opened)
    }
}
