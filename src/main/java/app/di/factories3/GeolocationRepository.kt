/*
 * Declares suspending geolocation lookups: license info, and a permission check for an optional
 * location, both nullable.
 */
package app.di.factories3

import geolocation.LocationEntity
import geolocation.PermissionResult
import geolocation.PermissionState

interface GeolocationRepository {
    suspend fun getGeolocationInfo(): PermissionResult?

    suspend fun getGeolocationCheck(location: LocationEntity?): PermissionState?
}
