/*
 * Suspend Retrofit calls for geolocation checks: a bare check, a check that posts a position in
 * CheckGeolocationRequest, and a licence lookup. The first two share CheckGeolocationResponse, so
 * callers can handle both results the same way.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.location.CheckGeolocationLicenseResponse
import com.evdavio.apiclient.data.models.account.location.CheckGeolocationRequest
import com.evdavio.apiclient.data.models.account.location.CheckGeolocationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LocationApiService {
    @GET("_lang_//2022/account/geolocation-check")
    suspend fun geolocationCheck() : CheckGeolocationResponse

    @POST("_lang_//2022/account/geolocation-check/position")
    suspend fun geolocationCheckPosition(@Body request: CheckGeolocationRequest) : CheckGeolocationResponse

    @GET("_lang_//2022/account/geolocation-check/licence")
    suspend fun geolocationCheckLicense(): CheckGeolocationLicenseResponse
}
