/*
 * Declares the Retrofit endpoints for the signed-in account: profile fetch and update, email
 * verification, customer feeling, occupation-and-salary forms and lookups, lotto and casino
 * history, balance and personal stakes. Most calls are suspend functions; those returning Response
 * hand back any HTTP status as a value for the caller to check. The profile update and the
 * personal-stakes fetch each come in two forms against one path, an RxJava Single and a suspend
 * call, so both call styles share one request shape.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.AccountResponse
import com.evdavio.apiclient.data.models.account.BalanceWithStatusModel
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.apiclient.data.models.account.CreateAccountModel
import com.evdavio.apiclient.data.models.account.PersonalStakesModel
import com.evdavio.apiclient.data.models.account.customer.CustomerFeelingRequestModel
import com.evdavio.apiclient.data.models.account.customer.LandingPageModel
import com.evdavio.apiclient.data.models.account.details.AccountDetailsResponseModel
import com.evdavio.apiclient.data.models.account.details.EmailMessageResponseModel
import com.evdavio.apiclient.data.models.account.history.CasinoGameSpinsListDataModel
import com.evdavio.apiclient.data.models.account.history.CasinoListDataModel
import com.evdavio.apiclient.data.models.account.kyc.OccupationAndSalaryEmployerDetailsModel
import com.evdavio.apiclient.data.models.account.kyc.OccupationAndSalaryEmployerDetailsParams
import com.evdavio.apiclient.data.models.account.kyc.OccupationAndSalaryStatusModel
import com.evdavio.apiclient.data.models.account.kyc.OccupationAndSalaryTranslationsStatus
import com.evdavio.apiclient.data.models.account.kyc.OccupationSalaryParams
import com.evdavio.apiclient.data.models.account.kyc.OccupationsContent
import com.evdavio.apiclient.data.models.account.kyc.SalaryRangesStatusModel
import com.evdavio.apiclient.data.models.account.lotto.LottoResultModel
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApiService {

    /**
     * Both fetchAccount overloads send a Max-Retry-Count header with value 1.
     */
    @GET("_lang_//account")
    @Headers("Max-Retry-Count: 1")
    suspend fun fetchAccount(): AccountResponse

    /**
     * The token is sent verbatim as this call's Authorization header, so any scheme prefix has to
     * be part of the string.
     */
    @GET("_lang_//account")
    @Headers("Max-Retry-Count: 1")
    suspend fun fetchAccount(
        @Header("Authorization") token: String
    ): AccountResponse

    @GET("_lang_//account/details")
    suspend fun fetchAccountDetails(): AccountDetailsResponseModel

    @POST("_lang_//account")
    suspend fun createAccount(@Body body: CreateAccountModel?): AccountResponse

    /**
     * The call is a form-encoded POST. Booleans go out as true or false text, for example
     * sendEmail=true&sendSms=false, and priceChange travels under the acceptablePriceChangePct
     * key. The Single is cold, so the request runs on each subscription and emits the Response for
     * any HTTP status.
     */
    @FormUrlEncoded
    @POST("_lang_//account/profile")
    fun putAccount(
        @Field("sendEmail") sendEmail: Boolean,
        @Field("sendSms") sendSms: Boolean,
        @Field("sendSocialMedia") sendSocialMedia: Boolean,
        @Field("sendPhone") sendPhone: Boolean,
        @Field("acceptablePriceChangePct") priceChange: Int,
        @Field("acceptLineChange") acceptLineChange: Boolean,
        @Field("priceFormat") priceFormat: Int
    ): Single<Response<StatusBaseModel>>

    /**
     * This has the same path and fields as putAccount, but as a suspend call returning the parsed
     * body. With Retrofit's built-in suspend handling, a non-2xx status throws instead of
     * returning.
     */
    @FormUrlEncoded
    @POST("_lang_//account/profile")
    suspend fun updateAccount(
        @Field("sendEmail") sendEmail: Boolean,
        @Field("sendSms") sendSms: Boolean,
        @Field("sendSocialMedia") sendSocialMedia: Boolean,
        @Field("sendPhone") sendPhone: Boolean,
        @Field("acceptablePriceChangePct") priceChange: Int,
        @Field("acceptLineChange") acceptLineChange: Boolean,
        @Field("priceFormat") priceFormat: Int,
    ): StatusBaseModel

    @POST("_lang_//account/emailverification/start")
    suspend fun startEmailVerification(): EmailMessageResponseModel

    /**
     * The raw Response is returned, so an HTTP error does not throw and the caller must check
     * isSuccessful before reading the body.
     */
    @POST("_lang_//account/customerfeeling")
    suspend fun postCustomerFeeling(@Body data: CustomerFeelingRequestModel): Response<StatusBaseModel>

    @GET("_lang_//2020/account/profile/oas")
    suspend fun fetchOccupationAndSalary(): OccupationAndSalaryStatusModel

    @POST("_lang_//2020/account/profile/oas")
    suspend fun postOccupationAndSalary(
        @Body data: OccupationSalaryParams,
    ): ApiResult<Boolean>

    /**
     * All four query parameters are non-null and always sent, with sizePerPage under the size key,
     * for example filter=eng&page=0&size=20&sort=name.
     */
    @GET("_lang_//2020/account/profile/oas/occupations")
    suspend fun fetchOccupationsPaged(
        @Query("filter") query: String,
        @Query("page") page: Int,
        @Query("size") sizePerPage: Int,
        @Query("sort") sort: String
    ): ApiResult<OccupationsContent>

    /**
     * The status value becomes the path segment through Retrofit's string conversion, by default
     * its toString(), and is then URL-encoded.
     */
    @GET("_lang_//account/lotto/{status}")
    suspend fun lottoBetsHistory(
        @Path("status") status: BetsStatusFilter,
        @Query("offset") offset: Int
    ): ApiResult<LottoResultModel>

    /**
     * A null offset drops the offset query parameter entirely rather than sending an empty value.
     */
    @GET("_lang_//2022/account/casino")
    suspend fun casinoTransactions(@Query("offset") offset: Int?): ApiResult<CasinoListDataModel>

    /**
     * sessionId is URL-encoded as a single path segment, so a slash inside it becomes %2F instead
     * of adding a path level.
     */
    @GET("_lang_//2022/account/casino/{sessionId}")
    suspend fun casinoTransactionDetails(
        @Path("sessionId") sessionId: String,
        @Query("offset") offset: Int?
    ): ApiResult<CasinoGameSpinsListDataModel>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any base path, and the path carries no _lang_ prefix.
     */
    @GET("/2020/account/profile/oas/form/required")
    suspend fun isOccupationAndSalaryRequired(): ApiResult<Boolean>

    /**
     * This is also a raw Response, so non-2xx statuses come back as values rather than exceptions.
     */
    @GET("_lang_//account/openlandingpage")
    suspend fun openLandingPage(): Response<LandingPageModel>

    @GET("_lang_//2020/account/profile/oas/salaries")
    suspend fun getSalaryRanges(): SalaryRangesStatusModel

    /**
     * The .* is sent literally as part of the path.
     */
    @GET("_lang_//translation/errors/occupation_and_salary.*")
    suspend fun getOccupationAndSalaryTranslations(): OccupationAndSalaryTranslationsStatus

    @GET("_lang_//2022/account/profile/oas/employer-details")
    suspend fun getOccupationAndSalaryEmployerDetails(): OccupationAndSalaryEmployerDetailsModel

    @POST("_lang_//2022/account/profile/oas/employer-details")
    suspend fun postOccupationAndSalaryEmployerDetails(
        @Body data: OccupationAndSalaryEmployerDetailsParams,
    ): StatusBaseModel

    @GET("_lang_//account/balance")
    suspend fun getAccountBalance(): BalanceWithStatusModel

    /**
     * These are the Rx and suspend forms of the same currency-scoped request. The Single emits a
     * Response for any status, while getPersonalStakesSync returns only the parsed body.
     */
    @GET("_lang_//account/personal_stake/currency/{currency}")
    fun getPersonalStakes(@Path("currency") currency: String):
            Single<Response<PersonalStakesModel>>

    @GET("_lang_//account/personal_stake/currency/{currency}")
    suspend fun getPersonalStakesSync(@Path("currency") currency: String): PersonalStakesModel
}
