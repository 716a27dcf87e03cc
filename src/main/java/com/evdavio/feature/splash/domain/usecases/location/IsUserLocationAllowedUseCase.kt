/*
 * Decides whether the user's current location passes the location check. It waits up to ten
 * seconds for a fix from getLocation and returns false when none comes back. Otherwise, the
 * verifier's answer is returned.
 */
package com.evdavio.feature.splash.domain.usecases.location

import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import location.provider.LocationProvider
import location.verification.UserLocationVerifier

class IsUserLocationAllowedUseCase @Inject constructor(
    private val userLocationRestrictionEnabled: LocationHelper,
    val locationProvider: LocationProvider,
    private val userLocationVerifier: UserLocationVerifier
) {

    /**
     * The timeout is not caught here: withTimeout throws TimeoutCancellationException to the
     * caller, as the annotation declares.
     */
    @Throws(SecurityException::class, TimeoutCancellationException::class, UnsupportedOperationException::class)
    suspend fun isUserLocationAllowed(): Boolean {
        // Waiting for a location fix is limited to 10 seconds
        val location = withTimeout(10_000L) {
            getLocation()
        } ?: return false

        return userLocationVerifier.isLocationAllowed(location)
    }
}
