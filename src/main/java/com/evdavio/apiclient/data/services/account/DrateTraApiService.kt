/*
 * Defines Retrofit endpoints for cool-off pending limits, where the caller chooses the {feature}
 * path segment: reading pending limits, confirming one, and reading casino breached limits. The Rx
 * methods return a bare Single, which fails with HttpException on a non-2xx reply. The suspend
 * methods throw that exception instead.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.BreachedLimitsResponse
import com.evdavio.apiclient.data.models.account.CoolOffLimitsRequest
import com.evdavio.apiclient.data.models.account.CoolOffPendingLimitsResponse
import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DrateTraApiService {
    @GET("_lang_//2021/account/{feature}/pendingLimits")
    fun getPendingLimits(@Path("feature") feature: String): Single<CoolOffPendingLimitsResponse>

    /**
     * Uses the same URL as getPendingLimits, for coroutine callers.
     */
    @GET("_lang_//2021/account/{feature}/pendingLimits")
    suspend fun getPendingLimitsV2(@Path("feature") feature: String): CoolOffPendingLimitsResponse

    @POST("_lang_//2021/account/{feature}/confirm")
    suspend fun confirmCoolOffLimit(@Path("feature") feature: String, @Body request: CoolOffLimitsRequest): StatusBaseModel

    @GET("_lang_//2021/account/{feature}/error/casino")
    fun getCasinoBreachedLimits(@Path("feature") feature: String): Single<BreachedLimitsResponse>
}
