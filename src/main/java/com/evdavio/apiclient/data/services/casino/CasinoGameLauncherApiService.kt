/*
 * Declares two RxJava POSTs that fetch game launch data. One gets an FTP game URL by id with no
 * body; the other gets a game link by id and type with a GameUrlRequestModel body.
 */
package com.evdavio.apiclient.data.services.casino

import com.evdavio.apiclient.data.models.casino.CasinoGameLinkModel
import com.evdavio.apiclient.data.models.casino.FtpGameResponseModel
import com.evdavio.apiclient.data.models.casino.GameUrlRequestModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CasinoGameLauncherApiService {

    @POST("_lang_//2021/lobby/casino/ftpg/{gameId}")
    fun loadFtpGameUrl(@Path("gameId") gameId: Long): Single<Response<FtpGameResponseModel>>

    /**
     * Both gameId and gameType are percent-encoded into the path, so a gameType containing a slash
     * stays one segment.
     */
    @POST("_lang_//2019/casino/game/{gameId}/{gameType}")
    fun loadGameUrl(@Path("gameId") gameId: Long, @Path("gameType") gameType: String, @Body body: GameUrlRequestModel): Single<Response<CasinoGameLinkModel>>
}
