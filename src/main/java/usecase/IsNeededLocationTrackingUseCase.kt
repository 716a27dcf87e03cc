package usecase

import app.di.factories3.GeolocationRepository
import geolocation.PermissionResult
import javax.inject.Inject

/**
 * Whether the customer's location must be tracked: the operator's geolocation licence answer (denied with a
 * message, required every so often, or idle); null when it cannot be had.
 */
class IsNeededLocationTrackingUseCase @Inject constructor(private val repository: GeolocationRepository) {
    suspend operator fun invoke(): PermissionResult? = repository.getGeolocationInfo()
}
