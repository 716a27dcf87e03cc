/*
 * Fetches one page of banking history; a null page omits the page query parameter.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.history.BankingHistoryResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

interface BankingService {

    @GET("_lang_//account/banking")
    suspend fun getHistory(@Query("page") page: Int?): BankingHistoryResponseModel
}
