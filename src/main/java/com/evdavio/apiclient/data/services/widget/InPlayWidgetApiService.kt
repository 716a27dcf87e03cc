/*
 * Retrofit interface for the in-play widget: one call loads a brand's event overview, optionally
 * filtered by sport, and the other loads market-suspension descriptions.
 */
package com.evdavio.apiclient.data.services.widget

import com.evdavio.apiclient.data.models.inplay.overview.MarketsSuspensionResultModelWithStatus
import com.evdavio.apiclient.data.models.inplay.overview.OverviewModelWithStatus
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InPlayWidgetApiService {

    /**
     * The path already fixes mini_component=true, and a null sportId makes Retrofit leave out the
     * sport_id query parameter.
     */
    @GET("_lang_//in-play/{apiBrandId}/events?mini_component=true")
    fun getHomeOverview(@Path("apiBrandId") apiBrandId: String,@Query("sport_id") sportId:String?): Single<Response<OverviewModelWithStatus>>

    @GET("_lang_//in-play/sports/markets-suspension")
    fun getMarketSuspensionsDescription(): Single<Response<MarketsSuspensionResultModelWithStatus>>
}
