package usecase

import app.di.factories3.GeolocationRepository
import geolocation.LocationEntity
import geolocation.PermissionState
import javax.inject.Inject

/**
 * Asks the operator whether the customer may play where they are: with the device's location, or without one
 * (the operator then says whether it needs one); null when the check fails.
 */
class CheckGeolocationUseCase @Inject constructor(private val repository: GeolocationRepository) {
    suspend operator fun invoke(location: LocationEntity? = null): PermissionState? = repository.getGeolocationCheck(location)
}
