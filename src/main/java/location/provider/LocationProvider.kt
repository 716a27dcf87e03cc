package location.provider

import android.location.Location

/**
 * Suspending source of a location fix: findLocation gets a current one and lastLocation a cached
 * one, and either can return null.
 */
interface LocationProvider {
    @Throws(SecurityException::class, UnsupportedOperationException::class)
    suspend fun findLocation(): Location?

    @Throws(SecurityException::class, UnsupportedOperationException::class)
    suspend fun lastLocation(): Location?
}
