/*
 * Fetches consent translations and posts the accepted consent types, both as suspend calls that
 * return parsed bodies.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.CustomerConsentAcceptTypesModel
import com.evdavio.apiclient.data.models.account.CustomerConsentTranslationsModel
import com.evdavio.apiclient.data.models.account.customer.AcceptCustomerTypesModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CustomerConsentApiService {

	@GET("_lang_//ccp/translations")
	suspend fun translations(): CustomerConsentTranslationsModel

	/**
	 * The types model is converted into the POST body.
	 */
	@POST("_lang_//ccp/accepttypes")
	suspend fun acceptTypes(@Body types: CustomerConsentAcceptTypesModel): AcceptCustomerTypesModel

}
