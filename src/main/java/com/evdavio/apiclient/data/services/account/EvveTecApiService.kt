/*
 * Suspend Retrofit calls that page through three limit-history lists (stake limit, loss limit and
 * cashier settings), each returning the same EvveTecResponse shape.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.evvetec.EvveTecResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface EvveTecApiService {
    /**
     * page is always sent, but a null size is left out of the query string, because Retrofit skips
     * null query values.
     */
    @GET("_lang_//2023/account/stake_limit/limit-history")
    suspend fun getStakeEvveTec(
        @Query("page") page: Int,
        @Query("size") size: Int?,
    ) : EvveTecResponse

    @GET("_lang_//2023/account/loss_limit/limit-history")
    suspend fun getLossEvveTec(
        @Query("page") page: Int,
        @Query("size") size: Int?,
    ) : EvveTecResponse

    @GET("_lang_//2023/vccashier/settings/limit-history")
    suspend fun getSettingsEvveTec(
        @Query("page") page: Int,
        @Query("size") size: Int?,
    ) : EvveTecResponse
}
