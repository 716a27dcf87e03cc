/*
 * Declares the bet-slip calls: translation texts for the change-acceptance toggles and bet type
 * tooltips, lucky dip placement and refresh, bet recovery, bet refresh, multiplier lookup, bet
 * placement and delayed status. Every call wraps its body in a Response, so HTTP status stays
 * visible. Non-2xx replies come back as Response values rather than errors. Callers subscribe to
 * the Single calls and await the suspend ones.
 */
package com.evdavio.apiclient.data.services.jalvedor

import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import com.evdavio.apiclient.data.models.jalvedor.MultiplicationFactorBaseModel
import com.evdavio.apiclient.data.models.jalvedor.MultiplicationFactorRequest
import com.evdavio.apiclient.data.models.jalvedor.syrevik.SyreVikBetResponseModel
import com.evdavio.apiclient.data.models.jalvedor.syrevik.PlaceSyreVikBetRequestModel
import com.evdavio.apiclient.data.models.jalvedor.syrevik.RefreshSyreVikRequestModel
import com.evdavio.apiclient.data.models.jalvedor.syrevik.RefreshSyreVikResponseModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsResponseModel
import com.evdavio.apiclient.data.models.jalvedor.recovery.JalvedorRecoveryModel
import com.evdavio.apiclient.data.models.jalvedor.recovery.JalvedorRecoveryRequestModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsRequestModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsResponseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface JalvedorApiServices {

    /**
     * The translation key, trailing characters included, is a fixed literal in the path, and no
     * parameter can change it.
     */
    @GET("_lang_//translation/errors/accept_all_line_changes_toggle.*")
    fun getJalvedorAcceptLineChangesInfo(): Single<Response<JalvedorTranslation>>

    @GET("_lang_//translation/errors/accept_all_price_changes_toggle.*")
    fun getJalvedorAcceptPriceChangesInfo(): Single<Response<JalvedorTranslation>>

    @GET("_lang_//translation/errors/jalvedor_bet_type_tooltips.")
    fun getJalvedorInfo(): Single<Response<JalvedorTranslation>>

    @GET("_lang_//translation/errors/javascript.accept_price_changes_setting")
    fun getAcceptPriceChangesSettingTranslation(): Single<Response<JalvedorTranslation>>

    @GET("_lang_//translation/errors/javascript.accept_line_changes_setting")
    fun getAcceptLineChangesSettingTranslation(): Single<Response<JalvedorTranslation>>

    /**
     * Only this lucky dip call and the two v5 jalvedor calls are suspend functions. The other lucky
     * dip and jalvedor calls return rx Single.
     */
    @POST("_lang_//lucky-dips/bet")
    suspend fun placeSyreVikBet(
        @Body body: PlaceSyreVikBetRequestModel,
    ): Response<SyreVikBetResponseModel>?

    @POST("_lang_//lucky-dips/bet/refresh")
    fun refreshSyreVik(
        @Body body: RefreshSyreVikRequestModel
    ): Single<Response<RefreshSyreVikResponseModel>>

    /**
     * Recovery sends a JalvedorRecoveryRequestModel body and emits the raw Response, so callers
     * must check isSuccessful before reading the body.
     */
    @POST("_lang_//2023/jalvedor/recovery")
    fun recover(
        @Body body: JalvedorRecoveryRequestModel
    ): Single<Response<JalvedorRecoveryModel>>

    /**
     * Retrofit sends the header "Timeout-Read: 55000" on this request only; no other call here
     * adds it.
     */
    @Headers("Timeout-Read: 55000")
    @POST("_lang_//v5/jalvedor")
    suspend fun placeBet(
        @Body body: PlaceBetsRequestModel
    ): Response<PlaceBetsResponseModel>?

    @POST("_lang_//2023/jalvedor/refresh")
    fun refresh(
        @Body body: RefreshBetsRequestModel
    ): Single<Response<RefreshBetsResponseModel>>

    /**
     * The multiplier lookup is a POST because the MultiplicationFactorRequest travels as the body.
     */
    @POST("_lang_//jalvedor/multiplicator")
    fun getMultiplicationFactor(
        @Body body: MultiplicationFactorRequest
    ): Single<Response<MultiplicationFactorBaseModel>>

    /**
     * Takes the same PlaceBetsRequestModel and returns the same PlaceBetsResponseModel as
     * placeBet, so the request built for placeBet can be sent here unchanged. Unlike placeBet, it
     * adds no Timeout-Read header.
     */
    @POST("_lang_//v5/jalvedor/status")
    suspend fun getDelayedBetStatus(
        @Body body: PlaceBetsRequestModel
    ): Response<PlaceBetsResponseModel>?
}
