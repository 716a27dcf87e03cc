/*
 * Declares two independent suspend GETs: one for the floating navigation bar content and one for
 * the count of open bets.
 */
package com.evdavio.apiclient.data.services.bottombar

import com.evdavio.apiclient.data.models.bottombar.BottomBarResponse
import com.evdavio.apiclient.data.models.evtavio.OpenBetsCountResponseModel
import retrofit2.http.GET
import retrofit2.http.Headers

interface BottomBarService {

    /**
     * Retrofit adds the header "Max-Retry-Count: 2" to this request only; openBetsCount sends no
     * such header.
     */
    @Headers("Max-Retry-Count: 2")
    @GET("_lang_//navigation/floatingnavigation")
    suspend fun bottomBar(): BottomBarResponse

    @GET("_lang_//2023/my-bets/open-list/count")
    suspend fun openBetsCount(): OpenBetsCountResponseModel
}
