/*
 * Queries the location API service for geolocation license information and for position checks,
 * wrapping each call in makeRequest from the delegated NetworkRepository. License responses become
 * a PermissionResult, with translation strings looked up by fixed keys. Position checks become a
 * PermissionState. getGeolocationInfo returns null when the request fails.
 */
package app.di.factories3

import com.evdavio.apiclient.data.models.account.location.CheckGeolocationLicenseResponse
import com.evdavio.apiclient.data.models.account.location.CheckGeolocationRequest
import com.evdavio.apiclient.data.models.account.location.CheckGeolocationResponse
import com.evdavio.apiclient.data.services.account.LocationApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import geolocation.GeolocationTranslationsEntity
import geolocation.LocationEntity
import geolocation.PermissionResult
import geolocation.PermissionState
import java.util.Locale
import javax.inject.Inject

class GeolocationRepositoryImpl @Inject constructor(
    private val locationApiService: LocationApiService
) : GeolocationRepository, NetworkRepository by NetworkRepositoryDelegate() {

    override suspend fun getGeolocationInfo(): PermissionResult? {
        val response = makeRequest {
            locationApiService.geolocationCheckLicense()
        }.getOrNull() ?: return null

        return mapGeolocationInfoResponse(response)
    }

    override suspend fun getGeolocationCheck(location: LocationEntity?): PermissionState? {
        val locationResponse = makeRequest {
            val checkGeolocationResponse = location?.let {
                val requestPosition = CheckGeolocationRequest.Position(
                    latitude = "%.8f".format(Locale.US, it.latitude),
                    longitude = "%.8f".format(Locale.US, it.longitude)
                )
                locationApiService.geolocationCheckPosition(
                    CheckGeolocationRequest(requestPosition)
                )
            }
            // With no location the let yields null, so the plain check without coordinates runs
            // instead.
            checkGeolocationResponse ?: locationApiService.geolocationCheck()
        }.foldApiErrorToApiException()

        return locationResponse.map { mapGeoLocationCheckResponse(it) }.getOrNull()
    }

    /**
     * The !! requires a result; only the two exact messages are recognised, and every other
     * message maps to Denied.
     */
    private fun mapGeoLocationCheckResponse(checkGeolocationResponse: CheckGeolocationResponse): PermissionState =
        when (checkGeolocationResponse.result!!.message) {
            "position_accepted" -> PermissionState.Allowed
            "position_required" -> PermissionState.Required
            else -> PermissionState.Denied
        }

    private fun mapGeolocationInfoResponse(response: CheckGeolocationLicenseResponse): PermissionResult? {
        val permissionResult = when (response.status?.errorCode) {
            // The message prefers the localized description from extraInfo and falls back to
            // errorMessage, so it may still be null.
            GEOLOCATION_DENIED_ERROR_CODE -> {
                // A denied response carries only its message, no translations
                return PermissionResult.DeniedWithMessage(
                    response.status?.extraInfo?.nsLocalizedDescription ?: response.status?.errorMessage
                )
            }
            else -> {
                // Only an explicit false gives null; a missing status or isSuccess still yields a
                // result.
                if (response.status?.isSuccess == false) return null
                // A missing timer is passed through as null; a false or missing checkRequired
                // gives Idle.
                if (response.result?.checkRequired == true) {
                    PermissionResult.RequiredWithInterval(response.result?.timer)
                } else PermissionResult.Idle
            }
        }

        // Missing keys become empty strings, and without a translations map the field is set to
        // null.
        permissionResult.translations = response.result?.translations?.let {
            GeolocationTranslationsEntity(
                permission = it[MESSAGE_PERMISSION_REQUIRED].orEmpty(),
                location = it[MESSAGE_SERVICE_REQUIRED].orEmpty(),
                error = it[MESSAGE_INSTRUCTION].orEmpty(),
                denied = it[MESSAGE_CONFIRM].orEmpty()
            )
        }
        return permissionResult
    }

    companion object {
        private const val MESSAGE_PERMISSION_REQUIRED = "login_error.login_service.ls_036"
        private const val MESSAGE_CONFIRM = "login_error.login_service.ls_039"
        private const val MESSAGE_SERVICE_REQUIRED = "javascript.geolocation.location_service_required"
        private const val MESSAGE_INSTRUCTION = "login_error.login_service.ls_035"
        /**
         * Status code that marks a denied license check and skips the translation step.
         */
        private const val GEOLOCATION_DENIED_ERROR_CODE = -451
    }
}
