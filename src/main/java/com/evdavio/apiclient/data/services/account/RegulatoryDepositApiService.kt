package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.RegulatorySnippetModel
import retrofit2.http.GET

/**
 * RegulatoryDepositApiService interface for the regulatory deposit terms snippet
 */
interface RegulatoryDepositApiService {

    /**
     * Returns the bare body, so Retrofit throws HttpException on any non-2xx status.
     */
    @GET("_lang_//snippet/regulatory-deposit-terms")
    suspend fun getRegulatoryDeposit(): RegulatorySnippetModel

}
