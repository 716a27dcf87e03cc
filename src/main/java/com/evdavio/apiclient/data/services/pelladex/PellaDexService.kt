/*
 * Declares three RxJava calls that all take a caller-built URL. A GET loads a PellaDexModel, a
 * POST prices a PellaDexRequestOddModel, and a PUT inserts an outcome using that same body type.
 */
package com.evdavio.apiclient.data.services.pelladex

import com.evdavio.apiclient.data.models.pelladex.PellaDexModel
import com.evdavio.apiclient.data.models.pelladex.PellaDexOutcomeResponseModel
import com.evdavio.apiclient.data.models.pelladex.PellaDexRequestOddModel
import com.evdavio.apiclient.data.models.pelladex.PellaDexResponsePriceModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface PellaDexService {

    @GET
    fun getPellaDex(@Url uri: String): Single<Response<PellaDexModel>>

    @POST
    fun getPellaDexPrice(
            @Url uri: String,
            @Body data: PellaDexRequestOddModel): Single<Response<PellaDexResponsePriceModel>>

    @PUT
    fun insertPellaDexOutcome(
            @Url uri: String,
            @Body data: PellaDexRequestOddModel
    ): Single<Response<PellaDexOutcomeResponseModel>>
}
