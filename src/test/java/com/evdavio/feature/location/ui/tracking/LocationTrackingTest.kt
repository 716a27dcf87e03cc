/*
 * Builds LocationTrackingImpl over GeolocationRepositoryImpl and a LocationProvider that returns
 * whatever device holds. It then reads the first event of startTrackingLocation after each change
 * to the stub's licence, the device position or the granted permissions. licence posts a JSON body
 * to the stub's control endpoint, so later checks in the same test see it. JUnit makes a new
 * instance per test, so each test gets its own BackendLogin and stub, stopped in stop.
 */
package com.evdavio.feature.location.ui.tracking

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import app.auth.usecases.BackendLogin
import app.context.AppContextHolder
import app.di.factories3.GeolocationRepositoryImpl
import app.di.factories3.LocationProvider
import com.evdavio.apiclient.data.services.account.LocationApiService
import com.evdavio.core.api.API
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import location.usecase.RetrieveDeviceLocationUseCase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import usecase.CheckGeolocationUseCase
import usecase.IsNeededLocationTrackingUseCase

/**
 * Geolocation check (job 55) through LocationTrackingImpl, its use cases and GeolocationRepositoryImpl against the
 * stand-in: with no check required the customer is let in at once; with one, the device's position decides
 * (inside the licensed area granted, outside denied), and without the location permission it is asked for; a
 * customer the licence refuses outright is denied with its message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class LocationTrackingTest {
    private val backend = BackendLogin()
    /**
     * Read by the provider on every location request, so at() changes what the next check sees; it
     * is null until at() is called.
     */
    private var device: Location? = null
    private val app: Application = RuntimeEnvironment.getApplication()

    private val tracking: LocationTracking = GeolocationRepositoryImpl(API.retrofit.create(LocationApiService::class.java)).let {
        LocationTrackingImpl(
            IsNeededLocationTrackingUseCase(it), CheckGeolocationUseCase(it),
            RetrieveDeviceLocationUseCase(object : LocationProvider {
                override suspend fun getLocation(): Location? = device
            }),
            AppContextHolder(app)
        )
    }

    private fun at(latitude: Double, longitude: Double) {
        device = Location("test").apply { this.latitude = latitude; this.longitude = longitude }
    }

    /** What the stand-in's geolocation licence says from now on. */
    private fun licence(json: String) = OkHttpClient().newCall(Request.Builder().url(backend.stub.baseUrl() + "_stub/geolocation/licence")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @After
    fun stop() = backend.stub.shutdown()

    @Test
    fun theDevicesPositionDecidesOnceTheLicenceAsksForACheck() = runBlocking {
        // Before any licence is posted, the stub requires no check, and the customer is granted at
        // once.
        assertEquals(LocationTrackingEvent.Granted, tracking.startTrackingLocation().first())

        licence("""{"checkRequired":true,"timer":600000}""")
        // Location services are on, so the missing permission is the only obstacle in the next
        // check.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // A position inside the stub's licensed area, which only counts once permission is
        // granted.
        at(51.5072, -0.1276)
        val noPermission = tracking.startTrackingLocation().first()
        assertTrue(noPermission is LocationTrackingEvent.PermissionRequired)
        assertEquals("Please allow access to your location.", noPermission.message)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(LocationTrackingEvent.Granted, tracking.startTrackingLocation().first())
        // A position outside the licensed area: the same licence now denies.
        at(40.7128, -74.0060)
        assertTrue(tracking.startTrackingLocation().first() is LocationTrackingEvent.Denied)
    }

    @Test
    fun aCustomerTheLicenceRefusesIsDeniedWithItsMessageWithoutAnyPositionCheck() = runBlocking {
        // No device position or permission is set here, so the refusal comes before any position
        // check.
        licence("""{"checkRequired":true,"timer":600000,"denied":"You may not play from here."}""")
        val denied = tracking.startTrackingLocation().first()
        assertTrue(denied is LocationTrackingEvent.Denied)
        assertEquals("You may not play from here.", denied.message)
    }
}
