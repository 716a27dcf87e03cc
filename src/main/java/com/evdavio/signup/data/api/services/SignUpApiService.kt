/*
 * Declares the Retrofit endpoints the sign-up flow calls, each as a suspend function that Retrofit
 * turns into an HTTP request against a path starting with the "_lang_" segment. Most calls return
 * their response wrapped in ApiResult, while the translations call returns its model directly. The
 * registration steps go through start, select, validate and submit. Address entry goes through a
 * find call and then a retrieve call. Reference data comes from the values endpoint.
 */
package com.evdavio.signup.data.api.services

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.core.api.models.ApiResult
import com.evdavio.signup.data.api.models.request.FindAddressRequestBody
import com.evdavio.signup.data.api.models.request.RetrieveAddressRequestBody
import com.evdavio.signup.data.api.models.request.SignUpStepsApiRequestBody
import com.evdavio.signup.data.api.models.request.ValidateFieldRequest
import com.evdavio.signup.data.api.models.response.FindAddressResponseModel
import com.evdavio.signup.data.api.models.response.SignUpCommonDataResponseModel
import com.evdavio.signup.data.api.models.response.SignUpResponseApiModel
import com.evdavio.signup.data.api.models.response.SignUpSubmitResponseBody

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Stops Kotlin from adding Java wildcards to generic types such as List<FindAddressResponseModel>
 * and Map<String, String>, so Retrofit sees exact type arguments when it picks converters.
 */
@JvmSuppressWildcards
interface SignUpApiService {

    /**
     * Form encoding sends priceFormatId as a form field, not as a JSON body like the other POST
     * calls.
     */
    @FormUrlEncoded
    @POST("_lang_//2024/registration/start")
    suspend fun fetchInitialSteps(
        @Field("priceFormatId") priceFormatId: Int,
    ): ApiResult<SignUpResponseApiModel>

    @POST("_lang_//2024/registration/select")
    suspend fun fetchSteps(
        @Body body: SignUpStepsApiRequestBody
    ): ApiResult<SignUpResponseApiModel>

    /**
     * Takes a raw OkHttp RequestBody, so the caller builds the payload and sets its content type.
     */
    @POST("_lang_//2024/registration/submit")
    suspend fun signUp(
        @Body body: RequestBody
    ): ApiResult<SignUpSubmitResponseBody>

    /**
     * The field name is placed into the URL path, and the response body is typed as Unit, so only
     * success or failure in ApiResult is used.
     */
    @POST("_lang_//2024/registration/validate/{fieldName}")
    suspend fun validateField(
        @Path("fieldName") fieldName: String,
        @Body body: ValidateFieldRequest
    ): ApiResult<Unit>

    @GET("_lang_//2024/registration/values")
    suspend fun fetchSignUpData(): ApiResult<SignUpCommonDataResponseModel>

    /**
     * Unlike the other calls, this one has no ApiResult wrapper, and its path has no "2024"
     * segment.
     */
    @GET("_lang_//registration/translations")
    suspend fun fetchTranslations(): RegistrationTranslationsModel

    @POST("_lang_//2024/registration/address/find")
    suspend fun findAddresses(
        @Body query: FindAddressRequestBody
    ): ApiResult<List<FindAddressResponseModel>>

    /**
     * The retrieved address comes back as a flat string-to-string map, not as a typed model.
     */
    @POST("_lang_//2024/registration/address/retrieve")
    suspend fun retrieveAddress(
        @Body query: RetrieveAddressRequestBody
    ): ApiResult<Map<String, String>>
}
