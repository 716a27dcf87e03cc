/*
 * Turns the provider's current location into a LocationEntity holding only latitude and longitude,
 * or returns null when there is none.
 */
package location.usecase

import app.di.factories3.LocationProvider
import geolocation.LocationEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetrieveDeviceLocationUseCase @Inject constructor(
    val deviceLocationRepository: LocationProvider
) {
    /**
     * Runs the lookup on Dispatchers.IO, returning exactly what getLocationEntity returns.
     */
    suspend operator fun invoke(): LocationEntity? =
        withContext(Dispatchers.IO) { getLocationEntity() }

    suspend fun getLocationEntity(): LocationEntity? =
        deviceLocationRepository.getLocation()?.run {
            LocationEntity(latitude = latitude, longitude = longitude)
        }
}
