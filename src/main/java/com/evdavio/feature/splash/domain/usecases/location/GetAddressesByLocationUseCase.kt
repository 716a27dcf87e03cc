/*
 * Reverse-geocodes a device location into at most two addresses, running on the injected
 * dispatcher. On Tiramisu and later, the listener-based Geocoder call is bridged into a suspended
 * coroutine through GeocodeListener, which receives the continuation. Earlier versions use the
 * blocking call. A missing geocoder, an argument error or an I/O error is logged and reported as
 * non-fatal, and the method returns an empty list instead of throwing.
 */
package com.evdavio.feature.splash.domain.usecases.location

import app.analytics.AnalyticsEvents
import android.location.Address
import android.location.Geocoder
import android.location.Location
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.core.factory.Logger2 as Logger
import location.provider.SdkVersionProvider

class GetAddressesByLocationUseCase @Inject constructor(
    private val geocoder: Geocoder,
    private val dispatcher: CoroutineDispatcher,
    private val sdkVersionProvider: SdkVersionProvider
) {
    @Suppress("DEPRECATION")
    suspend fun getAddresses(location: Location): List<Address> {
        return try {
            // require throws IllegalArgumentException when the platform has no geocoder, so the
            // outer catch turns that into an empty list.
            require(Geocoder.isPresent())
            withContext(dispatcher) {
                if (sdkVersionProvider.isTiramisuOrLater()) {
                    // Newer platforms deliver the geocoding result through a listener
                    suspendCoroutine { cont ->
                        try {
                            // Asks for at most 2 results. The coroutine stays suspended until the
                            // listener resumes the continuation.
                            geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                2,
                                GeocodeListener(cont),
                            )
                        } catch (illegalStateException: IllegalArgumentException) {
                            // Resuming with the exception makes suspendCoroutine rethrow it, so
                            // the outer IllegalArgumentException catch handles it too.
                            cont.resumeWithException(illegalStateException)
                        }
                    }
                } else {
                    // The older call can return null, which becomes an empty list.
                    geocoder.getFromLocation(location.latitude, location.longitude, 2) ?: emptyList()
                }
            }
        } catch (ex: IllegalArgumentException) {
            Logger.e(ex)
            AnalyticsEvents.logNonFatal(throwable = ex, message = ex.message.orEmpty())
            emptyList()
        } catch (ex: IOException) {
            Logger.e(ex)
            AnalyticsEvents.logNonFatal(throwable = ex, message = ex.message.orEmpty())
            emptyList()
        }
    }
}
