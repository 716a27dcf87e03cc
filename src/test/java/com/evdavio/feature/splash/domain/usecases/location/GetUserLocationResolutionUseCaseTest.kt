package com.evdavio.feature.splash.domain.usecases.location

import android.location.Geocoder
import android.location.Location
import com.evdavio.feature.splash.domain.models.UserLocationResolution
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import location.provider.LocationProvider
import location.provider.SdkVersionProvider
import location.verification.AppComponents
import location.verification.UserLocationVerifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The location step of the splash flow (job 1): how SplashPresenter's GetUserLocationResolutionUseCase
 * resolves what the device's location provider gives, through IsUserLocationAllowedUseCase and
 * UserLocationVerifier as the app joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetUserLocationResolutionUseCaseTest {

    /** The device's location as the platform would hand it: a current fix, the last known one, or a refusal. */
    private class DeviceLocation(val current: () -> Location?, val last: () -> Location? = { null }) : LocationProvider {
        override suspend fun findLocation() = current()
        override suspend fun lastLocation() = last()
    }

    private fun resolve(device: DeviceLocation): UserLocationResolution = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val verifier = UserLocationVerifier(
            GetLocationConfigAssetUseCase(Dispatchers.Unconfined, AppComponents(context, ObjectMapper())),
            GetAddressesByLocationUseCase(Geocoder(context), Dispatchers.Unconfined, SdkVersionProvider)
        )
        GetUserLocationResolutionUseCase(IsUserLocationAllowedUseCase(LocationHelper(), device, verifier))()
    }

    @Test
    fun resolutionFollowsWhatTheDeviceCanTell() {
        val london = Location("gps").apply { latitude = 51.5; longitude = -0.12 }

        // No location permission: the splash asks for it.
        assertEquals(UserLocationResolution.PERMISSIONS_MISSING, resolve(DeviceLocation({ throw SecurityException("no permission") })))
        // Neither a current nor a last known fix: not allowed.
        assertEquals(UserLocationResolution.FORBIDDEN, resolve(DeviceLocation({ null })))
        // A provider that cannot locate at all counts as forbidden too.
        assertEquals(UserLocationResolution.FORBIDDEN, resolve(DeviceLocation({ throw UnsupportedOperationException("no provider") })))
        // A last known fix stands in for a missing current one; with no address found for it the user is let through.
        assertEquals(UserLocationResolution.ALLOWED, resolve(DeviceLocation({ null }, { london })))
    }
}
