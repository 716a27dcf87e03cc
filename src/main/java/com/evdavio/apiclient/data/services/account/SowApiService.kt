/*
 * Declares the Retrofit calls for the source-of-wealth form. A GET loads the form and a POST
 * submits a SowPostRequestModel body. Both use the same path.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.SowGetResultModel
import com.evdavio.apiclient.data.models.account.SowPostRequestModel
import com.evdavio.apiclient.data.models.account.SowPostResultModel
import com.evdavio.core.api.models.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SowApiService {

    @GET("_lang_//2023/account/form/source-of-wealth")
    suspend fun getSow(): ApiResult<SowGetResultModel>

    /**
     * The nullable result lets this suspend call return null when the reply has no body.
     */
    @POST("_lang_//2023/account/form/source-of-wealth")
    suspend fun postSow(@Body request: SowPostRequestModel): ApiResult<SowPostResultModel>?
}
