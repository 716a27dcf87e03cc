/*
 * Retrofit interface for two suspend GET calls. One fetches zone data for a ctcType, and the other
 * fetches an in-play periods dictionary for a brand and sport.
 */
package com.evdavio.feature.renbelor.zone.domain.api

import com.evdavio.apiclient.data.models.inplay.eventlevel.PeriodDictionaryResultModelWithStatus
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CtcRetrofitService {

    /**
     * Both methods declare nullable results, so callers must handle a null body.
     */
    @GET("_lang_//2022/crack-the-code/zone")
    suspend fun fetchZone(@Query("ctcType") ctcType: String): CtcZoneResponse?

    @GET("_lang_//in-play/{apiBrandId}/sports/{sportId}/periods-dictionary")
    suspend fun getPeriodsDictionary(
        @Path("apiBrandId") apiBrandId: String,
        @Path("sportId") sportId: Long
    ): PeriodDictionaryResultModelWithStatus?
}
