/*
 * Retrofit service with two suspend calls: a GET for the account balance and a POST asking whether
 * inbox messages exist.
 */
package com.evdavio.feature.account.core.domain.api

import com.evdavio.feature.account.core.domain.api.models.BalanceResponse
import com.evdavio.feature.account.core.domain.api.models.CustomerInboxHasMessagesRequest
import com.evdavio.feature.account.core.domain.api.models.CustomerInboxHasMessagesResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountApi {

    @GET("_lang_//account/balance")
    suspend fun getBalance(): BalanceResponse?

    @POST("_lang_//2023/customerinbox/messages/exists")
    suspend fun hasMessages(@Body request: CustomerInboxHasMessagesRequest): CustomerInboxHasMessagesResponse?
}
