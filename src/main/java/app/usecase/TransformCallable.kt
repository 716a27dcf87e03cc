/*
 * Callable with two modes: mode 0 applies a RepositoryUseCase's optional input mapper to the
 * input, and any other mode reverse-geocodes a Location through a LocationService's geocoder.
 */
package app.usecase

import app.location2.LocationService
import casino.mapping.Converter2
import android.location.Location
import java.util.concurrent.Callable

class TransformCallable(
    val mode: Int,
    val target: Any,
    val input: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        return when (mode) {
            0 -> {
                val mapper = (target as RepositoryUseCase<*, *, *, *, *>).inputMapper as Converter2<Any?, Any?>?
                if (mapper != null) mapper.transform(input) else input
            }
            else -> {
                val service = target as LocationService
                // Asks for at most one address at the location's coordinates.
                service.geocoder.getFromLocation((input as Location).latitude, input.longitude, 1)
            }
        }
    }
}
