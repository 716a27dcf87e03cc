/*
 * Retrofit interface declaring the cashier HTTP endpoints: deposit and withdrawal data, webview
 * session setup, saved payment-method configuration, quick deposit, Google Pay and PayPal
 * deposits, consent ids and error translation. Retrofit generates the implementation, and the
 * interface holds no state of its own. Most calls are suspend functions that return the parsed
 * body directly or wrapped in ApiResult. A few are plain functions returning an RxJava
 * Single<Response<...>>, which sends nothing until subscribed and hands the caller the full HTTP
 * Response, status included.
 */
package com.evdavio.feature.cashier.domain.data.api

import com.evdavio.apiclient.data.models.account.PaymentBaseModel
import com.evdavio.apiclient.data.models.account.ResultModel
import com.evdavio.apiclient.data.models.account.cashier.CancelWithdrawalModel
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.apiclient.data.models.account.cashier.QuickDepositMethodModel
import com.evdavio.apiclient.data.models.account.cashier.TranslateCashierErrorRequest
import com.evdavio.apiclient.data.models.account.cashier.TranslateCashierErrorResult
import com.evdavio.core.api.models.ApiResult
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationPaymentBaseModel
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationPaymentBaseUpdateModel
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewBaseModel
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewResponseModel
import com.evdavio.feature.cashier.domain.data.api.models.CustomerConsentModel
import com.evdavio.feature.cashier.domain.data.api.models.GPayDepositRequestModel
import com.evdavio.feature.cashier.domain.data.api.models.GPayDepositResponseModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalClientTokenModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositRequestModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositVaultedRequestModel
import com.evdavio.feature.cashier.domain.data.api.models.PaymentCashierModel

import okhttp3.RequestBody

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CashierApiService
{
    // Wraps the result in ApiResult, unlike most calls here, which return the body type directly.
    @POST("_lang_//vccashier/agreement")
    suspend fun acceptCashierAgreement(): ApiResult<ResultModel>

    // The id is nullable in the signature, but Retrofit throws IllegalArgumentException for a null
    // @Path value, so callers must pass a real id.
    @DELETE("_lang_//vccashier/withdrawal/{withdrawId}")
    suspend fun deleteWithdrawal(@Path("withdrawId") withdrawId: String?): CancelWithdrawalModel

    @GET("_lang_//vccashier/deposit")
    suspend fun depositPayment(): PaymentBaseModel

    @GET("_lang_//2020/lobby/cashier/deposit")
    suspend fun depositCashierData(): PaymentCashierModel

    // Takes a raw RequestBody, so the caller chooses the content type and encoding of what is
    // posted.
    @POST("_lang_//2020/lobby/cashier/session")
    suspend fun getConfigForWebView(@Body params: RequestBody): ConfigurationWebviewBaseModel

    @GET("_lang_//vccashier/withdraw")
    suspend fun withdrawalPayment(): PaymentBaseModel

    @GET("_lang_//2020/lobby/cashier/withdraw")
    suspend fun withdrawalCashierData(): PaymentCashierModel

    // Posts four form fields to the same session path used by fetchConfigWebViewForQuickDeposit,
    // but parses the reply as ConfigurationWebviewResponseModel instead of
    // ConfigurationWebviewBaseModel.
    @FormUrlEncoded
    @POST("_lang_//vccashier/session")
    suspend fun fetchConfigurationWebView(@Field("methodId") methodId: String, @Field("typeId") type: String, @Field("ioBB") blackBox: String, @Field("walletId") walletId: String): ConfigurationWebviewResponseModel

    @GET("_lang_//vccashier/withdrawals/cancelable")
    suspend fun getCancellableWithdrawal(): CancellableWithdrawalsModel

    @GET("_lang_//vccashier/configuration/methods")
    suspend fun configurationPaymentsMethodsV2(): ConfigurationPaymentBaseModel

    @GET("_lang_//2024/ccp/accepttypes/ids")
    suspend fun getCustomerConsent(): CustomerConsentModel

    @DELETE("_lang_//vccashier/configuration/methods/{id}")
    suspend fun removeConfigurationPaymentMethodV2(@Path("id") id: String): ConfigurationPaymentBaseModel

    // Not a suspend function: the Single must be subscribed to before the request runs, and an
    // error status comes back inside Response rather than as a thrown exception. Adds a
    // Timeout-Read header with value 20000 to this request only.
    @FormUrlEncoded
    @Headers("Timeout-Read: 20000")
    @POST("_lang_//vccashier/configuration/methods/{id}")
    fun updateConfigurationPaymentMethod(
            @Path("id") id: String,
            @Field("nameOnCard") nameOnCard: String,
            @Field("endDate") endDate: String
    ): Single<Response<ConfigurationPaymentBaseUpdateModel>>

    // Same session endpoint as fetchConfigurationWebView, with extra quickDeposit and callbackUrl
    // form fields; all six values are non-null Strings.
    @FormUrlEncoded
    @POST("_lang_//vccashier/session")
    suspend fun fetchConfigWebViewForQuickDeposit(@Field("methodId") methodId: String,
                                                  @Field("typeId") typeId: String,
                                                  @Field("walletId") walletId: String,
                                                  @Field("quickDeposit") quickDeposit: String,
                                                  @Field("callbackUrl") callbackUrl: String,
                                                  @Field("ioBB") blackBox: String): ConfigurationWebviewBaseModel

    @GET("_lang_//2023/vccashier/deposit/qd-method")
    suspend fun quickDepositMethods(): QuickDepositMethodModel

    @POST("_lang_//2023/vccashier/deposit/method/GooglePay")
    suspend fun googlePayDeposit(@Body model: GPayDepositRequestModel): GPayDepositResponseModel

    // The Boolean goes into the query string as vaulted=true or vaulted=false.
    @GET("_lang_//2021/cashier/paypal/token")
    fun payPalClientToken(@Query("vaulted") vaulted: Boolean): Single<Response<PayPalClientTokenModel>>

    // Carries its own Timeout-Read header value of 30000, unlike the vaulted variant below.
    @Headers("Timeout-Read: 30000")
    @POST("_lang_//2021/cashier/paypal/deposit")
    fun payPalDeposit(@Body model: PayPalDepositRequestModel): Single<Response<PayPalDepositModel>>

    @POST("_lang_//2021/cashier/paypal/deposit/vaulted")
    fun payPalDepositVaulted(@Body model: PayPalDepositVaultedRequestModel): Single<Response<PayPalDepositModel>>

    // Like acceptCashierAgreement, returns an ApiResult wrapper instead of the bare body.
    @POST("_lang_//2023/vccashier/error")
    suspend fun translateCashierError(@Body translateCashierErrorRequest: TranslateCashierErrorRequest) : ApiResult<TranslateCashierErrorResult>
}
