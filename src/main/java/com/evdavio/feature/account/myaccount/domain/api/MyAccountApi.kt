/*
 * Declares the Retrofit endpoints used by account screens: session details, two licence lookups,
 * logout, personal stakes for a currency, push-registration removal and cancelable withdrawals.
 * Every call is a suspend function, so it must run from a coroutine, and every path starts with a
 * _lang_ segment.
 */
package com.evdavio.feature.account.myaccount.domain.api

import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.account.myaccount.domain.api.models.CancelableWithdrawalsResponse
import com.evdavio.feature.account.myaccount.domain.api.models.DeletePushyTokenRequest
import com.evdavio.feature.account.myaccount.domain.api.models.LicenceResponse
import com.evdavio.feature.account.myaccount.domain.api.models.PersonalStakesResponse
import com.evdavio.feature.account.myaccount.domain.api.models.SessionDetailsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface MyAccountApi {

    @GET("_lang_//2022/account/session-details")
    suspend fun getSessionDetails(): SessionDetailsResponse

    @POST("_lang_//2023/licence")
    suspend fun getLicence(): LicenceResponse

    @POST("_lang_//2023/account/licence")
    suspend fun getAccountLicence(): LicenceResponse

    @POST("_lang_//logout")
    suspend fun postLogout(): StatusBaseModel

    /**
     * The currency argument fills the {currency} path segment, which Retrofit URL-encodes by
     * default.
     */
    @GET("_lang_//account/personal_stake/currency/{currency}")
    suspend fun getPersonalStakes(@Path("currency") currency: String): PersonalStakesResponse

    @HTTP(method = "DELETE", path = "_lang_//pushy/registration", hasBody = true)
    suspend fun deletePushyRegistration(
        @Body body: DeletePushyTokenRequest,
    ): StatusBaseModel

    @GET("_lang_//vccashier/withdrawals/cancelable")
    suspend fun getCancelableWithdrawals(): CancelableWithdrawalsResponse
}
