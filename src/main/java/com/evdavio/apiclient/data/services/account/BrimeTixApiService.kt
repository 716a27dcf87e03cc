/*
 * Sends address lookups to a URL passed on each call instead of the base URL: finding candidate
 * addresses and retrieving address details as string maps. Each lookup comes as a POST with a body
 * or a legacy GET with query parameters.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.BrimeTixRequestModel
import com.evdavio.apiclient.data.models.account.FindAddressJsonModel
import com.evdavio.core.api.models.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface BrimeTixApiService {

	@POST
	suspend fun getAddresses(
		@Url url: String?,
		@Body body: BrimeTixRequestModel,
	): ApiResult<List<FindAddressJsonModel>>

	/**
	 * Each map entry becomes one query parameter on the given URL.
	 */
	@GET
	suspend fun getAddressesLegacy(
		@Url url: String?,
		@QueryMap params: Map<String, String>,
	): ApiResult<List<FindAddressJsonModel>>

	@POST
	suspend fun retrieveAddress(
		@Url url: String?,
		@Body body: BrimeTixRequestModel,
	): ApiResult<List<Map<String, String>>>

	@GET
	suspend fun retrieveAddressLegacy(
		@Url url: String?,
		@QueryMap params: Map<String, String>,
	): ApiResult<List<Map<String, String>>>

}
