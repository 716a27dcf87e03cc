/*
 * Suspend Retrofit calls that read, update and confirm personal-details fields, all returning
 * PersonalDetailsResponse.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.PersonalDetails
import com.evdavio.apiclient.data.models.account.PersonalDetailsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PersonalDetailsService {

    @GET("_lang_//2023/account/personal-details")
    suspend fun getPersonalDetailsFields(): PersonalDetailsResponse

    /**
     * Update sends a free-form map as the body. JvmSuppressWildcards keeps the value type as plain
     * Object rather than a wildcard, so the converter can resolve the Map type.
     */
    @POST("_lang_//2023/account/personal-details")
    suspend fun updatePersonalDetailsFields(
        @Body data: Map<String, @JvmSuppressWildcards Any>
    ): PersonalDetailsResponse

    @POST("_lang_//2023/account/personal-details/confirm")
    suspend fun confirmPersonalDetailsFields(
        @Body request: PersonalDetails
    ): PersonalDetailsResponse
}
