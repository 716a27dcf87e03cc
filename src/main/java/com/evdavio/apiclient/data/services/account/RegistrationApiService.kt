/*
 * Retrofit calls for account registration: loading form data and password-error translations,
 * checking email, username and phone number, creating the account, and setting the profile mobile
 * number. Most are Rx calls returning Single<Response>, which emit on any HTTP status.
 * postVerifyEmail and postAccountMobileNumber are suspend calls instead. Each form-encoded post
 * sends its single value as a form field.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.AccountResponse
import com.evdavio.apiclient.data.models.account.CreateAccountModel
import com.evdavio.apiclient.data.models.account.PostAccountMobileNumberModel
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.apiclient.data.models.account.stepwizard.AvailabilityResultModel
import com.evdavio.apiclient.data.models.account.stepwizard.RegistrationDataStatusModel
import com.evdavio.apiclient.data.models.account.stepwizard.VerifyUsernameStatusModel
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationApiService {

    /**
     * A null product is omitted from the query, while stateSegregation is always sent as true or
     * false.
     */
    @GET("_lang_//registration/data")
    fun getRegistrationData(
        @Query("product") product: String?,
        @Query("stateSegregation") stateSegregation: Boolean
    ): Single<Response<RegistrationDataStatusModel>>

    /**
     * Takes the same parameters and returns the same result type as getRegistrationData, but on a
     * different path prefix.
     */
    @GET("_lang_//2024/registration/data")
    fun getUpdatedRegistrationData(
        @Query("product") product: String?,
        @Query("stateSegregation") stateSegregation: Boolean
    ): Single<Response<RegistrationDataStatusModel>>

    @GET("_lang_//registration/translations")
    fun getPasswordValidationErrorMessageTranslations(): Single<Response<RegistrationTranslationsModel>>

    /**
     * encoded = true makes Retrofit send the email exactly as given, without form-encoding it, so
     * any escaping it needs is the caller's job.
     */
    @FormUrlEncoded
    @POST("_lang_//registration/verify/email")
    suspend fun postVerifyEmail(
        @Field("email", encoded = true) email: String?
    ): ApiResult<AvailabilityResultModel>

    @FormUrlEncoded
    @POST("_lang_//registration/verify/username")
    fun postVerifyUsername(
        @Field("username") username: String?
    ): Single<Response<VerifyUsernameStatusModel>>

    @FormUrlEncoded
    @POST("_lang_//2024/registration/check_phonenumber")
    fun postVerifyPhoneNumber(@Field("mobileNumber") mobileNumber: String?): Single<Response<StatusBaseModel>>

    @POST("_lang_//account")
    fun postCreateAccount(@Body body: CreateAccountModel?): Single<Response<AccountResponse>>

    /**
     * Retrofit requires at least one Field on a FormUrlEncoded method. The value goes out under
     * the name mobile, even though the parameter is named mobileNumber.
     */
    @POST("_lang_//account/profile")
    @FormUrlEncoded
    suspend fun postAccountMobileNumber(@Field("mobile") mobileNumber: String?): PostAccountMobileNumberModel
}
