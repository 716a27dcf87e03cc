/*
 * Posts a partial address as a string map body, with countryId in the query string, and returns a
 * cold Single that emits the raw Response for any status.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.AddressPrefillResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressPrefillService {

	@POST("_lang_//2022/account/countries/address-prefill")
	fun sendSearchResults(
		@Query("countryId") countryId: Int,
		@Body address: Map<String, String>
	): Single<Response<AddressPrefillResponse>>

}
