/*
 * Declares two suspend Retrofit endpoints, which must be called from a coroutine. A GET fetches
 * the acknowledgement dialog content wrapped in ApiResult, and a POST sends the acknowledgement.
 */
package com.evdavio.rdl

import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.rdl.data.models.NetDepositAcknowledgementDialogContent
import retrofit2.http.GET
import retrofit2.http.POST

interface DepositLimitApiService {

    @GET("_lang_//2024/vccashier/ndl/popup")
    suspend fun getNetDepositLimitAcknowledgementDialogContent(): ApiResult<NetDepositAcknowledgementDialogContent>

    /**
     * The POST sends no request body, and its result comes back as a plain StatusBaseModel rather
     * than wrapped in ApiResult.
     */
    @POST("_lang_//2024/vccashier/ndl/popup/confirm")
    suspend fun sendNetDepositLimitMigrationAcknowledgement(): StatusBaseModel
}
