/*
 * Declares Retrofit suspend calls for the account profit-and-loss area: loading the filters, then
 * net deposits and chart data keyed by a filter id, plus an acknowledge post and a fetch of dialog
 * texts.
 */
package com.evdavio.apiclient.data.services.mytransactions

import com.evdavio.apiclient.data.models.mytransactions.FiltersResult
import com.evdavio.apiclient.data.models.mytransactions.GetDialogTranslationsRequest
import com.evdavio.apiclient.data.models.mytransactions.GetDialogTranslationsResponse
import com.evdavio.apiclient.data.models.mytransactions.NetDeposit
import com.evdavio.apiclient.data.models.mytransactions.ProfitAndLoss
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyTransactionsApiService {

    @GET("_lang_//2021/account/profit_loss/filter")
    suspend fun getFilters(): ApiResult<FiltersResult>

    @GET("_lang_//2021/account/profit_loss/netDeposits")
    suspend fun getNetDeposit(@Query("filter_id") filterId: Long): ApiResult<NetDeposit>

    /**
     * A null option drops that query parameter, so filterId 5 with no option sends only
     * ?filter_id=5, while option "x" gives ?filter_id=5&option=x.
     */
    @GET("_lang_//2021/account/profit_loss/chart")
    suspend fun getProfitAndLoss(
        @Query("filter_id") filterId: Long,
        @Query("option") option: String?,
    ): ApiResult<ProfitAndLoss>

    /**
     * The two POST calls on the 2023 paths return their models directly rather than wrapped in
     * ApiResult.
     */
    @POST("_lang_//2023/account/profit_loss/acknowledge")
    suspend fun profitAndLossAcknowledge(): StatusBaseModel

    /**
     * The request object is serialized as the body by the converter set on the Retrofit instance.
     */
    @POST("_lang_//2023/account/profit_loss/notification-details")
    suspend fun getDialogTranslations(
        @Body params: GetDialogTranslationsRequest,
    ): GetDialogTranslationsResponse
}
