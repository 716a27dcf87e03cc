/*
 * Reads and posts the account's address fields on one shared path; both calls are suspend
 * functions that parse an AddressFieldsResponse.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.AddressFieldsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountAddressService {

    @GET("_lang_//2022/account/address")
    suspend fun getAddressFields(): AddressFieldsResponse

    /**
     * JvmSuppressWildcards keeps the Any type argument free of a wildcard, which Retrofit rejects
     * in parameter types.
     */
    @POST("_lang_//2022/account/address")
    suspend fun updateAddressFields(@Body data: Map<String, @JvmSuppressWildcards Any>): AddressFieldsResponse

}
