/*
 * Declares Retrofit endpoints for deposits, withdrawals, stored payment methods, web-view
 * sessions, PayPal and cancellable withdrawals. Retrofit generates the implementation, so the
 * interface holds no state. Methods come in two call styles. Single<Response<T>> methods send
 * nothing until subscribed, and they hand back HTTP error statuses as a Response, so callers check
 * isSuccessful before reading body. Suspend methods that return a bare model throw HttpException
 * on a non-2xx status. Several URLs are declared twice, once per style or once per path
 * generation, so a caller picks a variant by the return type it needs.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.ConfigurationPaymentBaseModel
import com.evdavio.apiclient.data.models.account.ConfigurationPaymentBaseUpdateModel
import com.evdavio.apiclient.data.models.account.ConfigurationWebviewBaseModel
import com.evdavio.apiclient.data.models.account.PayPalClientTokenModel
import com.evdavio.apiclient.data.models.account.PayPalDepositModel
import com.evdavio.apiclient.data.models.account.PayPalDepositRequestModel
import com.evdavio.apiclient.data.models.account.PayPalDepositVaultedRequestModel
import com.evdavio.apiclient.data.models.account.PaymentBaseModel
import com.evdavio.apiclient.data.models.account.ResultModel
import com.evdavio.apiclient.data.models.account.cashier.CancelWithdrawalModel
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.apiclient.data.models.account.cashier.QuickDepositMethodModel
import com.evdavio.apiclient.data.models.account.model.PaymentCashierModel
import com.evdavio.core.api.models.ApiResult
import okhttp3.RequestBody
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
import io.reactivex.Single

/**
 * Cashier endpoints for deposits, withdrawals and payment methods
 */
interface CashierApiService {

    /**
     * Decodes into PaymentBaseModel; the 2020 lobby variant below decodes the same step into
     * PaymentCashierModel.
     */
    @GET("_lang_//vccashier/deposit")
    fun deposit(): Single<Response<PaymentBaseModel>>

    /**
     * Same deposit step under the 2020 lobby path, with a different response model.
     */
    @GET("_lang_//2020/lobby/cashier/deposit")
    fun depositCashierData(): Single<Response<PaymentCashierModel>>

    /**
     * Withdrawal counterpart of deposit, sharing PaymentBaseModel.
     */
    @GET("_lang_//vccashier/withdraw")
    fun withdrawal(): Single<Response<PaymentBaseModel>>

    @GET("_lang_//2020/lobby/cashier/withdraw")
    fun withdrawalCashierData(): Single<Response<PaymentCashierModel>>

    /**
     * Form-encoded, so all four non-null Strings are sent as fields; the type parameter goes out
     * under the key typeId.
     */
    @FormUrlEncoded
    @POST("_lang_//vccashier/session")
    fun getConfigurationWebView(
        @Field("methodId") methodId: String,
        @Field("typeId") type: String,
        @Field("ioBB") iobb: String,
        @Field("walletId") walletId: String

    ): Single<Response<ConfigurationWebviewBaseModel>>

    /**
     * The RequestBody is posted unchanged, so its content type and encoding come from whoever
     * builds it.
     */
    @POST("_lang_//2020/lobby/cashier/session")
    fun getConfigForWebView(
        @Body options: RequestBody
    ): Single<Response<ConfigurationWebviewBaseModel>>



    /**
     * Same GET as configurationPaymentsMethodsV2; this variant exposes the raw Response.
     */
    @GET("_lang_//vccashier/configuration/methods")
    fun configurationPaymentsMethods(): Single<Response<ConfigurationPaymentBaseModel>>


    @GET("_lang_//2023/vccashier/deposit/qd-method")
    fun quickDepositMethods(): Single<Response<QuickDepositMethodModel>>


    /**
     * Adds a Timeout-Read header of 20000; id fills the path segment, and nameOnCard and endDate
     * go as form fields.
     */
    @FormUrlEncoded
    @Headers("Timeout-Read: 20000")
    @POST("_lang_//vccashier/configuration/methods/{id}")
    fun updateConfigurationPaymentMethod(
        @Path("id") id: String,
        @Field("nameOnCard") nameOnCard: String, @Field("endDate") endDate: String
    ): Single<Response<ConfigurationPaymentBaseUpdateModel>>



    /**
     * Same URL as removeConfigurationPaymentMethodV2, which throws instead of returning an error
     * Response.
     */
    @DELETE("_lang_//vccashier/configuration/methods/{id}")
    fun removeConfigurationPaymentMethod(
        @Path("id") id: String
    ): Single<Response<ConfigurationPaymentBaseModel>>


    /**
     * Returns the decoded body directly; a non-2xx status surfaces as an exception in the
     * coroutine.
     */
    @DELETE("_lang_//vccashier/configuration/methods/{id}")
    suspend fun removeConfigurationPaymentMethodV2(
        @Path("id") id: String
    ): ConfigurationPaymentBaseModel


    @GET("_lang_//vccashier/configuration/methods")
    suspend fun configurationPaymentsMethodsV2(): ConfigurationPaymentBaseModel


    /**
     * The Boolean is written into the query string as true or false.
     */
    @GET("_lang_//2021/cashier/paypal/token")
    fun payPalClientToken(
        @Query("vaulted") vaulted: Boolean
    ): Single<Response<PayPalClientTokenModel>>

    /**
     * Carries a Timeout-Read header of 30000, the largest value here; the request model is
     * serialised by the configured converter.
     */
    @Headers("Timeout-Read: 30000")
    @POST("_lang_//2021/cashier/paypal/deposit")
    fun payPalDeposit(@Body options: PayPalDepositRequestModel): Single<Response<PayPalDepositModel>>

    /**
     * Unlike payPalDeposit, this sends no Timeout-Read header.
     */
    @POST("_lang_//2021/cashier/paypal/deposit/vaulted")
    fun payPalDepositVaulted(@Body options: PayPalDepositVaultedRequestModel): Single<Response<PayPalDepositModel>>

    /**
     * Sends a POST with no body or parameters.
     */
    @POST("_lang_//vccashier/agreement")
    suspend fun acceptCashierAgreement(): ApiResult<ResultModel>

    @GET("_lang_//vccashier/withdrawals/cancelable")

    suspend fun getCancellableWithdrawal(): CancellableWithdrawalsModel

    /**
     * withdrawId is substituted into the path of a singular withdrawal URL, unlike the plural list
     * above.
     */
    @DELETE("_lang_//vccashier/withdrawal/{withdrawId}")

    suspend fun deleteWithdrawal(@Path("withdrawId") withdrawId: String): CancelWithdrawalModel

    /**
     * Posts to the same session URL as getConfigurationWebView and adds the quickDeposit and
     * callbackUrl fields.
     */
    @FormUrlEncoded
    @POST("_lang_//vccashier/session")
    suspend fun fetchConfigWebViewForQuickDeposit(
        @Field("methodId") methodId: String,
        @Field("typeId") typeId: String,
        @Field("walletId") walletId: String,
        @Field("quickDeposit") quickDeposit: String,
        @Field("callbackUrl") callbackUrl: String,
        @Field("ioBB") iobb: String

    ): ConfigurationWebviewBaseModel


}
